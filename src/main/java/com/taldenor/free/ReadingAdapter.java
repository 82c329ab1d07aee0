/*
 * Adapter that turns the spread into a full grid of (largestX+1)*(largestY+1) cells. For each
 * cell, getView scans the spots for one whose coordinates match. A filled cell shows the spot's
 * index and its card image; an empty cell is cleared and made invisible. The image comes from a
 * blank reading of the spread's type, switches to the alternate art when the config asks for it,
 * and is drawn rotated 180 degrees for reversed spots when reversals are on.
 */
package com.taldenor.free;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;
import com.taldenor.data.SpreadPosition;
import com.taldenor.data.SpreadType;
import com.taldenor.data.TarotReading;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ReadingAdapter extends BaseAdapter {
	LayoutInflater mInflater;
	int largestX;
	int largestY;
	SpreadType spread;
	/**
	 * Each spot's cardIndex indexes into this list; it only supplies resource ids.
	 */
	ArrayList<TarotReading.Card> cards;

	Resources resources;
	
	public ReadingAdapter(Context context, SpreadType aSpread, int lx, int ly) {
		resources = context.getResources();
		largestX = lx;
		largestY = ly;
		mInflater = LayoutInflater.from(context);
		spread = aSpread; // keep the spread around
		TarotReading blank = new TarotReading(spread.type_, false);
		cards = blank.getCards();
	}
	
	@Override
	public int getCount() {
		// Example: largestX 2 and largestY 1 give 3 * 2 = 6 cells, empty cells included.
		return (largestX +1) * (largestY+1);
	}

	@Override
	public Object getItem(int position) {
		// There is no item object; callers work from the position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Calculate where we are in the grid. The grid is largestX+1 wide
		int xSub = position % (largestX+1);
		int ySub = position / (largestX+1);
		SpreadPosition s = null;
		for (int i = 0; i < spread.spots.size(); ++i) {
			if ((spread.spots.get(i).xPos == xSub) && (spread.spots.get(i).yPos == ySub)) {
				s = spread.spots.get(i);
				break;
			}
		}
		
		SpreadAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.grid_slot, null);

			holder = new SpreadAdapter.ViewHolder();
			holder.txtName = (TextView) convertView.findViewById(R.id.description);
			// The font boost is added once, in pixels, when the view is inflated. Recycled views
			// keep their size, so the boost is not added again.
			holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.txtName.getTextSize()+ConfigCore.instance().fontBoost());
			holder.image = (ImageView) convertView.findViewById(R.id.gridcard);
			convertView.setTag(holder);
		} else {
			holder = (SpreadAdapter.ViewHolder) convertView.getTag();
		}
		
		// Populate the text and the image
		if (s != null) {
			holder.txtName.setText(Integer.toString(s.index));
			int imgRes = cards.get(s.cardIndex).resource;
			// TAROT switches to the Marseilles art and RUNE to ice runes; any other type keeps
			// the default resource.
			if ((spread.type_ == TarotReading.TAROT) && (ConfigCore.instance().usingMarseilles())) {
				imgRes = cards.get(s.cardIndex).altResource;
			} else if ((spread.type_ == TarotReading.RUNE) && (ConfigCore.instance().usingIceRunes())) {
				imgRes = cards.get(s.cardIndex).altResource;
			}
			
			// This condition and the next are complements, so exactly one of them sets the image.
			// With reversals off, a reversed spot shows upright without a new deal.
			if ((s.reversed == false) || (!ConfigCore.instance().usingReversals())) {
				holder.image.setImageResource(imgRes);
			}
			if ((s.reversed == true) && 
					(ConfigCore.instance().usingReversals())) {
				// create a reversed image, i.e. draw the card upside down
				InputStream is = resources.openRawResource(imgRes);
				Bitmap b = BitmapFactory.decodeStream(is);
				try {
					is.close();
				} catch (IOException e) {
					// the bitmap is already decoded
				}
				Matrix m = new Matrix();
				m.postRotate(180);
				Bitmap newBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
				BitmapDrawable bmd = new BitmapDrawable(newBitmap);
				holder.image.setImageDrawable(bmd);
			}
			holder.image.setVisibility(View.VISIBLE);
		} else {
			// A recycled view may still show an earlier card, so it is cleared. INVISIBLE rather
			// than GONE keeps the empty cell's space, so the remaining cells stay in their
			// columns.
			holder.txtName.setText("");
			holder.image.setImageResource(0);
			holder.image.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
}
