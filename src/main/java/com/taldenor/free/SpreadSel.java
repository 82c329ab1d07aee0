/*
 * Tarot spread picker. In the free build a banner ad heads the list, taps are shifted past it, and
 * a spread named Random is replaced by another entry of the list. The chosen spread is stored in
 * Reading's static fields. When simulated shuffling is on in the paid build, Shuffle gets a new
 * deck in its static t and starts Reading after shuffling; otherwise Reading starts at once with a
 * TarotIntent.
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

public class SpreadSel extends ListActivity {

	Random r;
	
	Menu menu;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One time-seeded generator serves every Random pick for the life of the activity.
		r = new Random(System.currentTimeMillis());
		
		if (ConfigCore.FREE) {
			AdView av = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			av.loadAd(new AdRequest());
			this.getListView().addHeaderView(av);
		}
		
		this.setListAdapter(new SpreadAdapter(this,
			SpreadType.getTarotSpreads(), true));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		int i = position;
		
		// Position 0 is the ad header, so position 2, for example, maps to adapter item 1.
		if (ConfigCore.FREE && position > 0)
			i = position - 1;
		
		SpreadType sp = (SpreadType) this.getListAdapter().getItem(i);
		
		Toast.makeText(this, "Loading: " + sp.spreadName, Toast.LENGTH_SHORT).show();
		Reading.readingType = TarotReading.TAROT;
		
		if (sp.spreadName == "Random") {
	    	SpreadAdapter sa = (SpreadAdapter) this.getListAdapter();
	    	
	    	if (sa != null) {
	    		int pos = r.randI(1, sa.entryList.size() - 1);
	    		sp = sa.entryList.get(pos); 
	    	}
	    }
		
		Reading.spread = sp;
		
		// Shuffle.t must be assigned before Shuffle starts, because its worker thread reads it to
		// build Reading.cards.
		if (ConfigCore.instance().usingSimShuffle() && !ConfigCore.FREE) {
			Shuffle.t = new TarotReading(TarotReading.TAROT, ConfigCore.instance().usingReversals());
			this.startActivity(new Intent(this, Shuffle.class));
			
		} else {
			TarotIntent intent = new TarotIntent(this, Reading.class, sp);
		    this.startActivity(intent);
		}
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
    		
    	}  else if (item.getItemId() == Menu.FIRST + 1) {
    		// An item with id FIRST + 1 opens the spread editor.
    		Intent i = new Intent(this, SpreadEditor.class);
		    this.startActivity(i);
    	} else if (item.getItemId() == Menu.FIRST + 3) {
            this.finish(); 
    	}
    	
    	return true;
	}
}
