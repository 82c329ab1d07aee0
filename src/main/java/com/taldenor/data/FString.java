/*
 * Builds a string from a format with positional placeholders %1 to %9, substituting the toString()
 * of up to five values given to the constructor. Formatting runs once at construction; toString()
 * and str() return the stored result.
 */
package com.taldenor.data;

import java.util.ArrayList;

public class FString {
	ArrayList<Object> objects = new ArrayList<Object>();
	String output_;
	String format_;
		
	private void process()
	{
		output_ = new String();
		for (int i = 0;i < format_.length(); ++i)
		{
			String str = format_.substring(i, i + 1);
			// Only one digit is read after %, so "%12" yields value 1 followed by a literal "2"; a
			// % that ends the format is copied through unchanged.
			if (str.equals("%") && i + 1 < format_.length()) {
				//next one should be a digit
				String s = format_.substring(++i, i + 1);
				int val;
				try
				{
					val = Integer.parseInt(s);
				}
				catch (NumberFormatException ex)
				{
					output_ = "Error";
					return;
				}
				// Placeholders are 1-based: %0 becomes -1 and, like an index past the supplied
				// values or a non-digit, replaces the whole output with "Error".
				--val;
				if (val < 0 || val >= objects.size())
				{
					output_ = "Error";
					return;
				}
				output_ += objects.get(val).toString();
			} else
				output_ += str;
		}
	}
	
	public FString(String format, Object value1)
	{
		objects.add(value1);
		format_ = format;
		process();
	}
	
	public FString(String format, Object value1, Object value2)
	{
		objects.add(value1);
		objects.add(value2);
		format_ = format;
		process();
	}
	
	public FString(String format, Object value1, Object value2, Object value3)
	{
		objects.add(value1);
		objects.add(value2);
		objects.add(value3);
		format_ = format;
		process();
	}
	
	public FString(String format, Object value1, Object value2, Object value3, Object value4)
	{
		objects.add(value1);
		objects.add(value2);
		objects.add(value3);
		objects.add(value4);
		format_ = format;
		process();
	}

	public FString(String format, Object value1, Object value2, Object value3, Object value4, Object value5)
	{
		objects.add(value1);
		objects.add(value2);
		objects.add(value3);
		objects.add(value4);
		objects.add(value5);
		format_ = format;
		process();
	}
	
	public String toString()
	{
		return new String(output_);
	}

	public String str()
	{
		return new String(output_);
	}
}
