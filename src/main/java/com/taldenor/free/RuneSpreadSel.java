/*
 * Rune spread picker. In the free build a banner ad sits above the spreads, so tap positions are
 * shifted before the adapter lookup, and a spread named Random is swapped for another entry of the
 * same list. The options menu has Info and Back items, and Back closes the screen.
 */
package com.taldenor.free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.taldenor.data.ConfigCore;
import com.taldenor.data.Random;
import com.taldenor.data.SpreadType;
import com.taldenor.data.TarotReading;

/**
 * Lists rune spreads. Picking one sets Reading's static spread and readingType RUNE, then opens
 * Reading.
 */
public class RuneSpreadSel extends ListActivity {

	
	Menu menu;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (ConfigCore.FREE) {
			AdView av = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			av.loadAd(new AdRequest());
			this.getListView().addHeaderView(av);
		}
		
		this.setListAdapter(new SpreadAdapter(this,
			SpreadType.getRuneSpreads(), false));

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		int i = position;
		
		// The header ad takes list position 0, so position 3 maps to adapter item 2, and a tap on
		// the header itself also resolves to item 0.
		if (ConfigCore.FREE && position > 0)
			i = position - 1;
		
		SpreadType sp = (SpreadType) this.getListAdapter().getItem(i);
			
		Toast.makeText(this, "Loading: " + sp.spreadName, Toast.LENGTH_SHORT).show();
		
		if (sp.spreadName == "Random") {

			// A new generator is seeded from the current time on each Random pick.
			Random r = new Random(System.currentTimeMillis());
	    	SpreadAdapter sa = (SpreadAdapter) this.getListAdapter();
	    	
	    	if (sa != null) {
	    		// randI is called with bounds 1 and size - 1 of the adapter's entry list, and the
	    		// entry at the returned position replaces the chosen spread.
	    		int pos = r.randI(1, sa.entryList.size() - 1);
	    		sp = sa.entryList.get(pos); 
	    	}
	    }
	 
		// Reading's static fields are set before startActivity so they already hold this spread
		// when Reading is created.
		Reading.spread = sp;
		Reading.readingType = TarotReading.RUNE;
		
	    TarotIntent intent = new TarotIntent(this, Reading.class, sp);
	    this.startActivity(intent);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		this.menu = menu;
		addRegularMenuItems(menu);
		return true;
	}
	
	private void addRegularMenuItems(Menu menu){
		int base = Menu.FIRST;
		
		menu.add(base, base,base,"Info");
		menu.add(base, base + 3, base + 3,"Back");
	}
	
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	if (item.getItemId() == Menu.FIRST + 0) {
    		
    	}
    	
    	else if (item.getItemId() == Menu.FIRST + 3) {
            this.finish(); 
    	}
    	
    	return true;
	}
}
