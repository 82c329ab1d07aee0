package com.taldenor.free;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;
import com.taldenor.data.SpreadType;

import java.util.ArrayList;

/**
 * Rows of spreads: the name, and the description beneath it. With colored set, each name is drawn
 * in its spread's color.
 */
public class SpreadAdapter extends BaseAdapter {
	public ArrayList<SpreadType> entryList;
	private LayoutInflater mInflater;
	private boolean colored_;

	public SpreadAdapter(Context context, ArrayList<SpreadType> entries, boolean colored) {
		entryList = entries;
		colored_ = colored;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return entryList.size();
	}

	public Object getItem(int position) {
		return entryList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = newRow(mInflater);
		ViewHolder holder = (ViewHolder) convertView.getTag();

		SpreadType s = entryList.get(position);
		holder.txtName.setText(s.spreadName);
		holder.txtDescription.setText(s.description);
		if (colored_ && s.color != null)
			holder.txtName.setTextColor(Color.parseColor(s.color));

		return convertView;
	}

	/**
	 * Inflates a custom_row_view row with its ViewHolder as tag. The font boost is added here,
	 * once, so a recycled row keeps its size.
	 */
	static View newRow(LayoutInflater inflater) {
		View row = inflater.inflate(R.layout.custom_row_view, null);
		ViewHolder holder = new ViewHolder();
		holder.txtName = (TextView) row.findViewById(R.id.name);
		holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.txtName.getTextSize() + ConfigCore.instance().fontBoost());
		holder.txtDescription = (TextView) row.findViewById(R.id.description);
		holder.txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.txtDescription.getTextSize() + ConfigCore.instance().fontBoost());
		row.setTag(holder);
		return row;
	}

	/**
	 * Caches a row's views in its tag; the other list adapters use it too.
	 */
	public static class ViewHolder {
		public TextView txtName;
		public TextView txtDescription;
		public ImageView image;
	}
}
