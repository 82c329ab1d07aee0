/*
 * Backs a list view of cards, where each row shows the card name, a shortened description and the
 * card image. Row text is enlarged by the configured font boost, and rows are recycled through a
 * holder kept in the view tag.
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
import com.taldenor.data.TarotReading;

import java.util.List;

/**
 * Row adapter over a card list that it holds by reference rather than copying. Rows reuse
 * SpreadAdapter.ViewHolder, and txtDescription carries the shortened card description.
 */
public class CardListAdapter extends BaseAdapter {
	/**
	 * Held by reference, and getCount and getView read it directly, so it must be non-null before
	 * the list asks for rows.
	 */
	List<TarotReading.Card> cards;
	private LayoutInflater mInflater;
	public CardListAdapter(Context context, List<TarotReading.Card> aCards) {
		cards = aCards;
		mInflater = LayoutInflater.from(context);
	}
	public int getCount() {
		return cards.size();
	}

	public Object getItem(int position) {
		return cards.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SpreadAdapter.ViewHolder holder;
		
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.ref_view, null);
			holder = new SpreadAdapter.ViewHolder();
			holder.txtName = (TextView) convertView.findViewById(R.id.name);
			// The boost is added only when a row is first inflated; recycled rows keep their
			// enlarged size, so the boost is never added twice.
			holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.txtName.getTextSize() + ConfigCore.instance().fontBoost());
			holder.image = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.txtDescription = (TextView) convertView.findViewById(R.id.description);
			holder.txtDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.txtDescription.getTextSize() + ConfigCore.instance().fontBoost());

			convertView.setTag(holder);
		} else {
			holder = (SpreadAdapter.ViewHolder) convertView.getTag();
		}

		holder.txtName.setText(cards.get(position).name);
		String s = cards.get(position).desc;
		// Descriptions of 41 characters or fewer show nothing, while longer ones keep their first
		// 40 characters plus an ellipsis, so a 50-character text becomes 43 characters.
		if (s == null || s.length() <= 41)
			holder.txtDescription.setText("");
		else {
			s = s.substring(0, 40);
			s += "...";
			holder.txtDescription.setText(s);
		}
		// The image is set only when the inflated layout has that view.
		if (holder.image != null)
		{
			holder.image.setImageResource(
					cards.get(position).resource);
		}

		assert (convertView != null);
		return convertView;
	}

}
