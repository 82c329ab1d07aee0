/*
 * Lists the cards handed in through the static cards field and opens a card's detail screen when a
 * row is tapped. The chosen card is passed to CardView through its static fields. In the free
 * build an ad banner sits as the list's first row, so tap positions are shifted down by one before
 * they index the cards.
 */
package com.taldenor.free;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.taldenor.data.ConfigCore;
import com.taldenor.data.TarotReading;

import java.util.List;

public class CardListing extends ListActivity {
    /**
     * Must be assigned before this activity starts; onCreate wraps it in the adapter without
     * copying it.
     */
    public static List<TarotReading.Card> cards;
    
    private CardListAdapter adapt;

     /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        System.gc();
        super.onCreate(savedInstanceState);
        
        assert(cards != null);
        adapt = new CardListAdapter(this, cards);
        ListView lv = getListView();
        lv.setCacheColorHint(0);
        lv.setFastScrollEnabled(true);
        if (ConfigCore.FREE)
        {
	        AdView av= new AdView(this,AdSize.BANNER,
	                "YOUR_AD_UNIT_ID");
	        av.loadAd(new AdRequest());
	        // Added before setListAdapter, which older platform versions require for header views.
	        getListView().addHeaderView(av);
        }
        setListAdapter(adapt);
    }
    
    @Override
    public void onResume() {
        System.gc();
        super.onResume();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // skip the ad header row in the free version
        if (ConfigCore.FREE)
        {
        	if (position == 0)
        		return;
        	position -= 1;
        }
        // With the ad header present, tap position 3 becomes index 2 here and selects the third
        // card.
        TarotReading.Card c = (TarotReading.Card) this.getListAdapter().getItem(position);
        if (c == null)
        	return;
        // Clearing first leaves pos null, so CardView takes its single-card mode and shows this
        // card rather than a spread position.
        CardView.resetStatics();
        CardView.card = c;
        Intent i = new Intent(this, CardView.class);
        startActivity(i);
    }
}
