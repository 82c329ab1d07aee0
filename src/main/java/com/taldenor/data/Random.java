/*
 * Seeded linear congruential generator with multiplier 16807 and modulus 2^31 - 1, plus a helper
 * that maps its output into an inclusive range.
 */
package com.taldenor.data;

public class Random {
	private long rand31()	
	{
		//Park-Miller LCG: multiplier 16807, modulus 2^31 - 1
		long low_  = 16807 * (seed & 0xFFFF);
		long high_ = 16807 * (seed >> 16);
		    low_  += (high_ & 0x7FFF) << 16;
		    low_  += high_ >> 15;
		    if (low_ > (0x80000000 - 1)) low_ -= (0x80000000 - 1);
		    seed = low_;
		return low_;
	}
	
	public Random(long aSeed)
	{
		seed = aSeed;
	}
	
	public int rand()
	{
		return (int)rand31();
	}
	
	public int randI(int aMin, int aMax)
	{
		// Example: randI(1, 6) computes rand() % 6 + 1, giving 1 to 6.
		return (rand() % (aMax - aMin + 1)) + aMin;
	}
	
	private long seed;
}
