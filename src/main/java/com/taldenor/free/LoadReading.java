/*
 * Lists the saved readings and lets the user reopen or delete them. The list is read from
 * DataAdapter once in onCreate into the shared saves field. The inner adapter draws its rows
 * straight from that field. A tap fills Reading's static save, spread and readingType before
 * Reading is started. Delete removes the entry from saves and from storage together, then
 * refreshes the list so its count matches again.
 */
package com.taldenor.free;

import android.app.ListActivity;
import android.content.Context;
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
import android.widget.ListView;

import com.taldenor.data.DataAdapter;
import com.taldenor.data.Save;
import com.taldenor.data.SpreadType;
import com.taldenor.data.TarotReading;

import java.util.ArrayList;

/**
 * Paid version: lists the saved readings by name, type and spread. A tap reopens one in Reading;
 * pressing and holding offers Delete and Cancel.
 */
public class LoadReading extends ListActivity {

	/**
	 * Row positions index this list directly, since the adapter adds no header row.
	 */
	ArrayList<Save> saves;
	SaveAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saves = DataAdapter.getSaves(this);
		adapter = new SaveAdapter(this);
		setListAdapter(adapter);
		// Without this, a long press would not open onCreateContextMenu.
		registerForContextMenu(getListView());
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Save s = saves.get(position);
		// Reading reads these statics, so they are set before it is started.
		Reading.save = s;
		// The spread is first looked up by its stored name alone. A rune reading replaces it just
		// below.
		Reading.spread = SpreadType.getSpreadByName(s.spread_);
		// Only the exact text "Tarot" picks TAROT. Any other readingType_, "Runes" for example,
		// picks RUNE.
		Reading.readingType = s.readingType_.equals("Tarot") ? TarotReading.TAROT : TarotReading.RUNE;
		// A name that both lists hold resolves to the tarot spread, so runes look in their own list.
		if (Reading.readingType == TarotReading.RUNE)
			for (SpreadType t : SpreadType.getRuneSpreads())
				if (t.spreadName.equals(s.spread_))
					Reading.spread = t;
		startActivity(new Intent(this, Reading.class));
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Delete gets Menu.FIRST, the only id that onContextItemSelected acts on. Cancel, at
		// Menu.FIRST + 1, just closes the menu.
		menu.add(0, Menu.FIRST, 0, "Delete");
		menu.add(0, Menu.FIRST + 1, 0, "Cancel");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {
			// The menu info carries the position of the row that was long-pressed.
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			// remove returns the Save it took out, and that Save is passed on for deletion, so the
			// list and storage drop the same entry.
			DataAdapter.deleteReading(saves.remove(info.position), this);
			// The adapter counts saves live, so the ListView must be told that the size has
			// shrunk.
			adapter.notifyDataSetChanged();
		}
		return true;
	}

	private class SaveAdapter extends BaseAdapter {
		LayoutInflater mInflater;

		SaveAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return saves.size();
		}

		public Object getItem(int position) {
			return saves.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = SpreadAdapter.newRow(mInflater);
			SpreadAdapter.ViewHolder holder = (SpreadAdapter.ViewHolder) convertView.getTag();
			Save s = saves.get(position);
			holder.txtName.setText(s.saveName_);
			// For example "Tarot - Celtic Cross".
			holder.txtDescription.setText(s.readingType_ + " - " + s.spread_);
			return convertView;
		}
	}
}
