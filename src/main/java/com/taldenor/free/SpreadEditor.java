/*
 * Grid editor for a tarot spread held in the static spread field. onCreate gives each spot a
 * random card, sizes the grid from the largest spot coordinates, and maps each cell back to a spot
 * by its column and row. Tapping a filled cell opens CardView on that spot. A long press records
 * the cell in contextSub and offers slot actions, of which only adding changes the spread. The
 * activity and SpreadEditAdapter search the spread the same way, and after an add both refer to
 * the same SpreadType.
 */
package com.taldenor.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldenor.data.SpreadPosition;
import com.taldenor.data.SpreadType;
import com.taldenor.data.TarotReading;

import java.util.ArrayList;

public class SpreadEditor extends Activity {

	/**
	 * Set by the caller before the activity starts. It may be null, in which case the grid
	 * defaults to five by five empty cells.
	 */
	public static SpreadType spread;
	public static TarotReading reading;
		
	SpreadEditAdapter adapter;
	/**
	 * Grid position of the cell last long-pressed, kept between building the context menu and
	 * handling its choice.
	 */
	public static int contextSub = 0;
	
	private int largestX;
	private int largestY;
	
	Menu menu;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.grid_view);
		
		// A fresh tarot deck supplies a random card index for each existing spot, so the grid
		// shows real cards.
		reading = new TarotReading(TarotReading.TAROT, false);
		
		if (spread != null){
			for(int i = 0; i < spread.spots.size(); i++) {
				spread.spots.get(i).cardIndex = reading.getRandomCardSub();
			}
		}
		
		GridView v = (GridView) findViewById(R.id.gridView1);
		registerForContextMenu(v);
		largestY = largestX = 0;

		if (spread != null){
			for(int i = 0; i < spread.spots.size(); i++) {
				// The largest coordinates set the grid size: spots reaching x 2 and y 1 give 3
				// columns and 2 rows, which is 6 cells.
				largestX = spread.spots.get(i).xPos > largestX ? spread.spots.get(i).xPos : largestX;
				largestY = spread.spots.get(i).yPos > largestY ? spread.spots.get(i).yPos : largestY;
			}
		} else {
			largestX = largestY = 4;
		}
		
		// GridView fills row by row, so position p is column p % (largestX + 1) and row p /
		// (largestX + 1), the mapping every lookup here uses.
		v.setNumColumns(largestX + 1);
		
		adapter = new SpreadEditAdapter(this, spread, largestX, largestY);
		v.setAdapter(adapter);

		v.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {            
            public void onItemClick(AdapterView<?> av, View v, int position, long id){

            	SpreadPosition s = null;
            	// With 3 columns, position 4 is column 1, row 1.
            	int xSub = position % (largestX + 1);
            	int ySub = position / (largestX + 1);
            	
            	if (spread != null){
            		for(int i = 0; i < spread.spots.size(); i++) {
            			if (spread.spots.get(i).xPos == xSub && spread.spots.get(i).yPos == ySub){
            				s = spread.spots.get(i);
            				break;
            			}
            		}
            	}

            	
            	if (s != null) {
            		
            		if (s.description != null && s.description.length() > 0)
            			Toast.makeText(SpreadEditor.this, s.description, Toast.LENGTH_SHORT).show();
            		
            		// The spot is handed to CardView through its static pos, which is assigned
            		// after resetStatics is called.
            		CardView.resetStatics();
            		CardView.pos = s;

            		Intent i = new Intent(SpreadEditor.this, CardView.class);
            		SpreadEditor.this.startActivity(i);
            	}
            	
            }
        }); 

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
		
		// Item ids FIRST, FIRST + 1 and FIRST + 2 are the values onOptionsItemSelected matches on.
		menu.add(base, base,base,"Save");
		menu.add(base, base + 1, base + 1,"Spread Info");
		menu.add(base, base + 2, base + 2,"Back");
	}
	
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	if (item.getItemId() == Menu.FIRST + 0) {
    		
    	} else if (item.getItemId() == Menu.FIRST + 1 && spread != null) {
        	AlertDialog alert = new AlertDialog.Builder(this).create();
        	// With no spread there is nothing to describe, so nothing is shown.
        	alert.setTitle(spread.spreadName);
        	alert.setMessage(spread.description + ".");
        	// The Close button only cancels the dialog.
        	alert.setButton("Close", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
            	dialog.cancel();
            	}
        	});
        	alert.show();
    	}
    	else if (item.getItemId() == Menu.FIRST + 2) {
            this.finish(); 
    	}
    	
    	// Every item is reported as handled, including ones with no matching branch.
    	return true;
	}
	
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      super.onCreateContextMenu(menu, v, menuInfo);

      AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
      // info.position is the grid cell index, which the adapter decodes into a column and row.
      SpreadEditor.contextSub = info.position;
      
      menu.setHeaderTitle("Actions");
      // Occupied cells offer edit and clear, empty cells offer add, and Cancel always appears.
      if (adapter.getPositionAt(info.position) != null) {
    	  menu.add(0, Menu.FIRST + 1, 0, "Edit card slot");
    	  menu.add(0, Menu.FIRST + 2, 0, "Clear card slot");
      } else {
    	  menu.add(0, Menu.FIRST + 0, 0, "Add card slot");
      }
      menu.add(0, Menu.FIRST + 3, 0, "Cancel");
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {

    	if (item.getItemId() == Menu.FIRST + 0) {
    		
    		// A placeholder spread is created and shared with the static spread field, which the
    		// click handler searches.
    		if (adapter.spread == null)
    			adapter.spread = spread = new SpreadType(TarotReading.TAROT, "Test", "Test");
    		// The new slot is placed at the long-pressed cell, and notifyDataSetChanged redraws
    		// the grid so the slot appears.
    		adapter.addPosition(SpreadEditor.contextSub, "Testing");
    		adapter.notifyDataSetChanged();
    		
    	} else if (item.getItemId() == Menu.FIRST + 1) {
    		
    	} else if (item.getItemId() == Menu.FIRST + 2) {
    	} else if (item.getItemId() == Menu.FIRST + 3) {
    		
    	}
        return true;
   }
	
	/**
	 * Exposes the editor grid as (largestX + 1) * (largestY + 1) cells. getItem returns null, so
	 * callers use getPositionAt to find the spot under a cell.
	 */
	private class SpreadEditAdapter extends BaseAdapter {
		
		Context ctx;
		LayoutInflater mInflater;
		int largestX;
		int largestY;
		SpreadType spread;
		
		ArrayList<TarotReading.Card> cards;
		
		public SpreadEditAdapter(Context context, SpreadType aSpread, int lx, int ly) {
			ctx = context;
			largestX = lx;
			largestY = ly;
			mInflater = LayoutInflater.from(context);
			this.spread = aSpread;
			
			// A separate deck's tarot card list supplies each spot's image by cardIndex.
			TarotReading blank = new TarotReading(TarotReading.TAROT, false);
			cards = blank.getTarotCards();

			// Creating the adapter resets the long-press cell to 0.
			SpreadEditor.contextSub = 0;
		}
		
		@Override
		public int getCount() {
			return ((largestX + 1) * (largestY + 1));
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * Searches the spots one by one for a spot at the cell's column and row. It returns null
		 * for empty cells or when there is no spread.
		 */
		public SpreadPosition getPositionAt(int position){
			
			int xSub = position % (largestX + 1);
			int ySub = position / (largestX + 1);
			
			SpreadPosition s = null;
			
			if (spread != null){
				for(int i = 0; i < spread.spots.size(); i++) {
					if (spread.spots.get(i).xPos == xSub && spread.spots.get(i).yPos == ySub){
						s = spread.spots.get(i);
						break;
					}
				}
			}
			
			return s;
		}
		
		/**
		 * Needs spread to be set, since it writes to spread.spots; the spots list is created on
		 * first use.
		 */
		public void addPosition(int pos, String purpose) {
			
			int xSub = pos % (largestX + 1);
			int ySub = pos / (largestX + 1);

			SpreadPosition s = new SpreadPosition(xSub, ySub, 1);
			s.description = purpose;
			if (this.spread.spots == null) {
				this.spread.spots = new ArrayList<SpreadPosition>();
			}
			
			this.spread.spots.add(s);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			int xSub = position % (largestX + 1);
			int ySub = position / (largestX + 1);

			SpreadPosition s = null;
			
			if (spread != null){
				for(int i = 0; i < spread.spots.size(); i++) {
					if (spread.spots.get(i).xPos == xSub && spread.spots.get(i).yPos == ySub){
						s = spread.spots.get(i);
						break;
					}
				}
			}

			SpreadAdapter.ViewHolder holder;
			
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.grid_slot, null);

				// creates a ViewHolder and store references to the convertView's
				// child views we just inflated
				holder = new SpreadAdapter.ViewHolder();
				holder.txtName = (TextView) convertView.findViewById(R.id.description);
				holder.image = (ImageView) convertView.findViewById(R.id.gridcard);

				convertView.setTag(holder);
			} else {

				// gets ViewHolder back from convertView with access to all gui
				// elements
				holder = (SpreadAdapter.ViewHolder) convertView.getTag();
			}
			
			if (s != null){
				holder.txtName.setText(Integer.toString(s.index));
				holder.image.setImageResource(cards.get(s.cardIndex).resource);
				holder.image.setVisibility(View.VISIBLE);
			} else {
				holder.txtName.setText("<unused>");
				holder.image.setImageResource(0);
				// INVISIBLE rather than GONE keeps the image's space, so empty cells stay the same
				// size as filled ones.
				holder.image.setVisibility(View.INVISIBLE);
			}
			
			return convertView;
		}
		
	}
}
