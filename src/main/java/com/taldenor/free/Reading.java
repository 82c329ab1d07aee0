/*
 * Deals cards into the shared static spread and lays them out on a grid. Callers set spread and
 * readingType, and optionally save or cards, before starting the activity; onCreate uses those
 * inputs and then clears save and cards. Each spot sits at the grid cell given by its xPos and
 * yPos, in a grid largestX+1 columns wide, and ReadingAdapter draws the cells. A tap on a filled
 * cell hands the spot to CardView through its static fields. The menu copies the spots into a Save
 * for SaveReading.
 */
package com.taldenor.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.taldenor.data.CardRecord;
import com.taldenor.data.ConfigCore;
import com.taldenor.data.Random;
import com.taldenor.data.Save;
import com.taldenor.data.SpreadPosition;
import com.taldenor.data.SpreadType;
import com.taldenor.data.TarotReading;

import java.util.ArrayList;

public class Reading extends Activity implements View.OnTouchListener {
	public static TarotReading reading;
	/**
	 * Must be set before launch, because onCreate reads its name at once. Its spots are changed in
	 * place, so dealt cards stay on the shared object.
	 */
	public static SpreadType spread = null;
	public static int readingType = TarotReading.TAROT;
	public static Save save = null;
	
	Menu menu;
	/**
	 * The largest spot coordinates fix the grid size: largestX+1 columns and largestY+1 rows.
	 */
	private int largestY;
	private int largestX;
	
	public static ArrayList<TarotReading.Card> cards = null; // these are pre-selected

	ReadingAdapter adapter_;

	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.grid_view);
		
		setTitle("Reading - " + spread.spreadName);
		
		reading = new TarotReading(readingType, false);
		if (save != null) {
			// use the bits in the save
			for (int i = 0; i < save.cards_.size(); ++i) {
				// Save card i goes into spot i, so this loop needs at least as many spots as the
				// save holds cards.
				spread.spots.get(i).cardIndex = save.cards_.get(i).cardSub_;
				spread.spots.get(i).reversed = save.cards_.get(i).reversed_;
			}	
		} else {
			// we are using random cards
			if (cards == null) {
				// Seeded from the current time; a nonzero randI(0, 1) result marks a spot
				// reversed.
				Random rand = new Random(System.currentTimeMillis());
				for (int i = 0; i < spread.spots.size(); ++i) {
					spread.spots.get(i).cardIndex = reading.getRandomCardSub();
					if ((ConfigCore.instance().usingReversals()) && (readingType == TarotReading.TAROT)) {
						// reversed occurs only when reversals are turned on AND we are reading tarot
						spread.spots.get(i).reversed = rand.randI(0, 1) != 0;
					} else // the spots are shared, so an earlier reading's reversal is cleared
						spread.spots.get(i).reversed = false;
				}
			} else {
				// use the cards in the array
				Random rand = new Random(System.currentTimeMillis());
				for (int i = 0; i < spread.spots.size(); ++i) {
					// The preselected list is indexed by spot position, so it needs one entry per
					// spot. In this branch reversal is drawn whatever the reversal setting or
					// reading type.
					spread.spots.get(i).cardIndex = reading.getCardSub(cards.get(i));
					spread.spots.get(i).reversed = rand.randI(0, 1) != 0;
				}				
			}
		}
		// Both are one-shot inputs; clearing them makes the next launch without inputs deal random
		// cards.
		save = null;
		cards = null;
		
		// replace the GridView programatically
		GridView v = (GridView) findViewById(R.id.gridView1);
		// The inflated grid's layout params are copied before the grid is removed, so the
		// replacement ReadingGrid takes its size.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(v.getLayoutParams());
		((LinearLayout) v.getParent()).removeView(v);
		
		GridView gridView = new ReadingGrid(this);
		
		// add -- takes LayoutParams
		this.addContentView(gridView, params);

		// Example: spots at (0,0), (2,0) and (1,1) give largestX 2 and largestY 1, which means 3
		// columns and 6 cells.
		largestX = 0;
		largestY = 0;
		for (int i = 0; i < spread.spots.size(); ++i) {
			largestX = spread.spots.get(i).xPos > largestX ? spread.spots.get(i).xPos : largestX;
			largestY = spread.spots.get(i).yPos > largestY ? spread.spots.get(i).yPos : largestY;
		}

		gridView.setNumColumns(largestX+1);
		adapter_ = new ReadingAdapter(this, spread, largestX, largestY);
		gridView.setAdapter(adapter_);
		gridView.setOnTouchListener(this);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// launch detail view for this card
				int xSub = position % (largestX+1);
				// Row-major mapping: with 3 columns, position 4 is x 1, y 1.
				int ySub = position / (largestX+1);
				SpreadPosition s = null;
				for (int i = 0; i < spread.spots.size(); ++i) {
					if ((spread.spots.get(i).xPos == xSub) && (spread.spots.get(i).yPos == ySub)) {
						s = spread.spots.get(i);
						break;
					}
				}
				if (s != null) {
					if ((s.description != null) && (s.description.length() > 0)) {
						Toast.makeText(Reading.this, s.description, Toast.LENGTH_SHORT).show();
					}
					// CardView takes its input from static fields, so they are set after the reset
					// and before startActivity.
					CardView.resetStatics(); // clears, just in case
					CardView.type_ = readingType;
					CardView.pos = s;
					Intent i = new Intent(Reading.this, CardView.class);
					startActivity(i);
				}
			}
		});
	}

	/**
	 * Returns true, consuming the touch, when no spot sits at the touched cell. Returns false on a
	 * filled cell so the grid's item click still fires. If pointToPosition finds no item it
	 * returns -1; -1 % columns is -1, which matches no spot with a non-negative xPos, so the touch
	 * is consumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// consume touches that fall on empty grid slots
		// do the lookup here rather than allocate another object
		GridView grid = (GridView)v;
		if (grid != null) {
			float x = event.getX();
			float y = event.getY();
			int position = grid.pointToPosition((int)x, (int)y);
			SpreadPosition s = null; // might not have one here
			int xSub = position % (largestX+1);
			int ySub = position / (largestX+1);
			for (int i = 0; i < spread.spots.size(); ++i) {
				if ((spread.spots.get(i).xPos == xSub) && (spread.spots.get(i).yPos == ySub)) {
					s = spread.spots.get(i);
					break;
				}
			}
			if (s != null) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	/* Creates the menu items */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		this.menu = menu;
		addRegularMenuItems(menu);
		return true;
	}
	
	/**
	 * The item ids run from Menu.FIRST to Menu.FIRST + 2, and onOptionsItemSelected matches on the
	 * same values.
	 */
	private void addRegularMenuItems(Menu menu) {
		// Item ids run from Menu.FIRST upward; onOptionsItemSelected matches the same offsets.
		int base = Menu.FIRST;
		menu.add(base, base, base, "Save");
		menu.add(base, base+1, base+1, "Spread Info");
		menu.add(base, base+2, base+2, "Back");
	}

	/* Handles item selections */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {
			// save this reading
			Intent i = new Intent(Reading.this, SaveReading.class);
			// The new Save has dbId 0 and an empty name. readingType TAROT is stored as "Tarot",
			// and any other type as "Runes".
			Save s = new Save();
			s.dbId_ = 0;
			s.readingType_ = ((readingType == TarotReading.TAROT) ? "Tarot" : "Runes");
			s.spread_ = spread.spreadName;
			s.saveName_ = "";
			for (int j = 0; j < spread.spots.size(); ++j) {
				CardRecord r = new CardRecord();
				r.dbId_ = 0;
				r.cardSub_ = spread.spots.get(j).cardIndex;
				r.reversed_ = spread.spots.get(j).reversed;
				s.cards_.add(r);
			}
			// pass the save into the static field
			SaveReading.save_ = s;
			startActivity(i);
			
		} else if (item.getItemId() == Menu.FIRST + 1) {
			// Shows the spread's name and description in a dialog that its Close button dismisses.
			AlertDialog alert = new AlertDialog.Builder(this).create();
			alert.setTitle(spread.spreadName);
			alert.setMessage(spread.description);
			alert.setButton("Close", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			alert.show();
		} else if (item.getItemId() == Menu.FIRST + 2) {
			finish();
		}
		// Every item counts as handled, including unknown ids.
		return true;
	}	
}
