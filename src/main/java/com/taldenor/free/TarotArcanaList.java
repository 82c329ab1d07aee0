/*
 * Reference list of the five tarot groups. Tapping a group builds a fresh TarotReading deck,
 * stores a sublist of its cards in CardListing's static cards field, and starts CardListing to
 * show them. The names added in onCreate are matched as exact strings in onListItemClick, so a
 * change to a label must be made in both places.
 */
package com.taldenor.free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.taldenor.data.TarotReading;

public class TarotArcanaList extends ListActivity{
	
	private RefRootAdaptor adapt;
	
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		System.gc();
		
		adapt = new RefRootAdaptor(TarotArcanaList.this, true);
		adapt.addEntry("Major Arcana", "The trumps or stages in the cycle of life");
		adapt.addEntry("Wands", "Wands represent passion, initiative, and ideas");
		adapt.addEntry("Cups", "Associated with matters of relationships and emotions");
		adapt.addEntry("Swords", "Focused on communication, wisdom, and the powers of the mind");
		adapt.addEntry("Pentacles", "The manifestation of an idea, course of action, or goal");
		
		setListAdapter(adapt);

	}
	
	public void onResume()
	{
		System.gc();
		
		super.onResume();
	}
	
    protected void onListItemClick(ListView l, View v, int position, long id) 
    {
        super.onListItemClick(l, v, position, id);
    	// The tapped adapter item is cast to RefRootAdaptor.Entry, and its name picks the branch
    	// below.
    	RefRootAdaptor.Entry e = (RefRootAdaptor.Entry) this.getListAdapter().getItem(position);
        Toast.makeText(this, "Loading: " + e.name,
                Toast.LENGTH_SHORT).show();
        
        if (e.name.equals("Major Arcana"))
        {
        	TarotReading t = new TarotReading(TarotReading.TAROT, true);
        	// The index ranges assume the deck list holds 22 major cards followed by four 14-card
        	// suits in the order wands, pentacles, swords, cups, 78 in all; subList's end index is
        	// exclusive, so 0 to 22 takes indexes 0 through 21.
        	CardListing.cards = t.getTarotCards().subList(0, 22);
        	
        	// CardListing.cards must be set before this start, because the cards are passed
        	// through the static field and not through the intent.
        	Intent i=new Intent(this, CardListing.class);
        	startActivity(i);
        }
        else if (e.name.equals("Wands"))
        {
        	TarotReading t = new TarotReading(TarotReading.TAROT, true);
        	CardListing.cards = t.getTarotCards().subList(22, 36);
        	
        	Intent i=new Intent(this, CardListing.class);
        	startActivity(i);
        }
        else if (e.name.equals("Cups"))
        {
        	TarotReading t = new TarotReading(TarotReading.TAROT, true);
        	CardListing.cards = t.getTarotCards().subList(64, 78);
        	
        	Intent i=new Intent(this, CardListing.class);
        	startActivity(i);
        }
        else if (e.name.equals("Swords"))
        {
        	TarotReading t = new TarotReading(TarotReading.TAROT, true);
        	CardListing.cards = t.getTarotCards().subList(50, 64);
        	
        	Intent i=new Intent(this, CardListing.class);
        	startActivity(i);
        }
        else if (e.name.equals("Pentacles"))
        {
        	TarotReading t = new TarotReading(TarotReading.TAROT, true);
        	CardListing.cards = t.getTarotCards().subList(36, 50);
        	
        	Intent i=new Intent(this, CardListing.class);
        	startActivity(i);
        }
    }
}
