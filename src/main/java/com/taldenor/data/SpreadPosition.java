/*
 * Layout slot in a spread: coordinates, position number and description, plus the dealt card and
 * its orientation.
 */
package com.taldenor.data;

public class SpreadPosition {
    public int xPos;
    public int yPos;
    public int index;
    public String description;
    
    public int cardIndex;
    public boolean reversed;
    
	public SpreadPosition(int X, int Y, int ix)
	{
		xPos = X;
		yPos = Y;
		index = ix;
		cardIndex = 0;
		reversed = false;
	}
	
}
