/*
 * List adapter for reference menus: addEntry appends name and description pairs, and getView
 * inflates or recycles a row, fills its two text views and picks a row icon from the position and
 * the tarotSuits flag given at construction. Text sizes get ConfigCore's font boost once, when a
 * row is first inflated. Entries must be added before the list asks for its count.
 */
package com.taldenor.free;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;

import java.util.ArrayList;

public class RefRootAdaptor extends BaseAdapter {

	private LayoutInflater mInflater;
	private boolean tarotSuits_ = false;
	
	/**
	 * Null until the first addEntry call, and getCount, getItem and getView all index it directly.
	 */
	public ArrayList<Entry> entries;

	public class Entry {

		String name;
		String description;

		Entry(String aName, String aDesc) {
			this.name = aName;
			this.description = aDesc;
		}
	}

	public RefRootAdaptor(Context context, boolean tarotSuits) {
		mInflater = LayoutInflater.from(context);
		this.tarotSuits_ = tarotSuits;
	}

	@Override
	public int getCount() {
		return this.entries.size();
	}

	/**
	 * Returns the entry at the given position
	 */
	@Override
	public Object getItem(int position) {
		return this.entries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Reuses SpreadAdapter's holder class to cache the row's child views.
		SpreadAdapter.ViewHolder holder;

		if (convertView == null) {
			convertView = mInflater.inflate(com.taldenor.free.R.layout.ref_view, null);

			// creates a ViewHolder and store references to the convertView's
			// child views we just inflated
			holder = new SpreadAdapter.ViewHolder();
			holder.txtName = (TextView) convertView.findViewById(R.id.name);
			// The boost is added to the inflated pixel size only in this branch, so recycled rows
			// that skip it are not enlarged a second time.
			holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.txtName.getTextSize() + ConfigCore.instance().fontBoost());
			holder.image = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.txtDescription = (TextView) convertView.findViewById(R.id.description);
			holder.txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.txtDescription.getTextSize() + ConfigCore.instance().fontBoost());

			convertView.setTag(holder);
		} else {

			// gets ViewHolder back from convertView with access to all gui
			// elements
			holder = (SpreadAdapter.ViewHolder) convertView.getTag();
		}

		// Populate the GUI elements
		holder.txtName.setText(this.entries.get(position).name);
		holder.txtDescription.setText(this.entries.get(position).description);

		// Without tarotSuits, every row after the first gets the rune stone icon and row 0 gets
		// none here. With tarotSuits, rows 0 to 4 get one image each and later rows get none; for
		// example, row 2 shows cups1.
		if (position > 0 && this.tarotSuits_ == false) {
			holder.image.setImageResource(R.drawable.algiz_stone);
		} else if (position == 0 && this.tarotSuits_) {
			holder.image.setImageResource(R.drawable.chariot);
		} else if (position == 1 && this.tarotSuits_) {
			holder.image.setImageResource(R.drawable.wands1);
		} else if (position == 2 && this.tarotSuits_) {
			holder.image.setImageResource(R.drawable.cups1);
		} else if (position == 3 && this.tarotSuits_) {
			holder.image.setImageResource(R.drawable.swords1);
		} else if (position == 4 && this.tarotSuits_) {
			holder.image.setImageResource(R.drawable.pent1);
		}

		System.gc();

		return convertView;
	}

	void addEntry(String aName, String aDesc) {
		if (this.entries == null) {
			this.entries = new ArrayList<Entry>();
		}
		this.entries.add(new Entry(aName, aDesc));
	}
}
