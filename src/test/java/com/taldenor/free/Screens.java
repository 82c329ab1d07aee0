package com.taldenor.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;
import com.taldenor.data.SpreadType;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Walks the app's screens as a user does: taps a row or tile, then starts the activity that the
 * tap asked for.
 */
final class Screens {
	/** A fresh start of the free app on its main menu. */
	static TarotActivity mainMenu() {
		return mainMenu(true);
	}

	/**
	 * A fresh start of the app on its main menu, free or paid: the statics that a new process
	 * would not have are cleared. A paid test sets FREE back to true when it ends.
	 */
	static TarotActivity mainMenu(boolean free) {
		ConfigCore.FREE = free;
		try {
			for (String f : new String[] {"tarotSpreads_", "runeSpreads_"})
				clear(SpreadType.class, f);
			clear(ConfigCore.class, "me");
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		Reading.save = null;
		Reading.cards = null;
		return Robolectric.buildActivity(TarotActivity.class).setup().get();
	}

	private static void clear(Class<?> c, String field) throws ReflectiveOperationException {
		Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	/** The activity's list, or its grid when it has no list. */
	static AbsListView list(Activity a) {
		if (a instanceof ListActivity)
			return ((ListActivity) a).getListView();
		return find(a.getWindow().getDecorView(), GridView.class);
	}

	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Taps the row or tile at position and returns the activity it starts, or null. */
	static Activity tap(Activity a, int position) {
		AbsListView v = list(a);
		View child = v.getChildAt(position - v.getFirstVisiblePosition());
		v.performItemClick(child, position, v.getItemIdAtPosition(position));
		return next(a);
	}

	/** Starts the activity that a last asked for, or returns null when it asked for none. */
	static Activity next(Activity a) {
		ShadowLooper.idleMainLooper();
		Intent i = shadowOf(a).getNextStartedActivity();
		if (i == null)
			return null;
		try {
			Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(c, i).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The button that shows label. */
	static Button button(Activity a, String label) {
		ArrayList<View> found = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		return (Button) found.get(0);
	}

	/** Row or tile position, as the list's adapter draws it. */
	static View row(Activity a, int position) {
		AbsListView v = list(a);
		return v.getAdapter().getView(position, null, v);
	}

	/** The text of view id on the screen. */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text of a view inside row or tile position. */
	static String text(Activity a, int position, int id) {
		return ((TextView) row(a, position).findViewById(id)).getText().toString();
	}
}
