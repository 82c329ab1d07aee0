package com.taldenor.free;

import android.content.Context;
import android.content.Intent;

import com.taldenor.data.SpreadType;

//provides mechanism for adding data into the intent for viewing help content
//also for passing a tarot spread to a class
public class TarotIntent extends Intent
{
	//id for the help screen to show
	public String helpItem;
	
	//tarot spread to be used for a reading
	public SpreadType spreadType;
	
	/**
	 * Sets only helpItem, so spreadType stays null.
	 */
	public TarotIntent(Context context, Class<?> theClass, String aHelpItem) 
	{
		super(context, theClass);
		helpItem = aHelpItem;
	}
	
	/**
	 * Sets only spreadType, so helpItem stays null.
	 */
	public TarotIntent(Context context, Class<?> theClass, SpreadType aSpread)
	{
		super(context, theClass);
		spreadType = aSpread;
	}
	
}
