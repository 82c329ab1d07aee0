/*
 * Shows the reference menu as a two-row list and opens the matching screen on tap. The tarot row
 * starts TarotArcanaList, and the rune row fills CardListing's static card list with rune cards
 * and then starts CardListing.
 */
package com.taldenor.free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.taldenor.data.TarotReading;

public class RefList extends ListActivity {

	private RefRootAdaptor adapt;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adapt = new RefRootAdaptor(this, false);
		adapt.addEntry("Tarot Cards", "An overview of the different cards");
		adapt.addEntry("Runes", "Description of each rune");

		setListAdapter(adapt);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		RefRootAdaptor.Entry e = (RefRootAdaptor.Entry) this.getListAdapter().getItem(position);
		Toast.makeText(this, "Loading: " + e.name, Toast.LENGTH_SHORT).show();
		
		// The identity comparison matches because each entry's name is the same string literal
		// passed to addEntry in onCreate.
		if (e.name == "Tarot Cards") {
		    Intent i = new Intent(this, TarotArcanaList.class);
		    this.startActivity(i);
			
		} else if (e.name == "Runes") {
			TarotReading t = new TarotReading(TarotReading.RUNE, false);
			// The static list is assigned before startActivity so it is already in place when
			// CardListing is created.
			CardListing.cards = t.getRuneCards();
		    Intent i = new Intent(this, CardListing.class);
		    this.startActivity(i);
		}
	}
}
