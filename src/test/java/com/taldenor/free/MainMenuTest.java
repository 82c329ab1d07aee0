/*
 * Drives the free main menu. Each of the six tiles shows its label and opens its screen, except
 * Saved Readings, which opens nothing and explains why in a dialog. The Exit option of the options
 * menu finishes the activity.
 */
package com.taldenor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void tilesOpenTheirScreensAndExitFinishes() {
		TarotActivity menu = Screens.mainMenu();
		String[] labels = {"Tarot", "Runes", "Saved Readings", "Reference", "Settings", "Help"};
		// A null entry means that the tap starts no activity.
		Class<?>[] screens = {SpreadSel.class, RuneSpreadSel.class, null, RefList.class, OptionsView.class, HelpList.class};
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], Screens.text(menu, i, R.id.textView1));
			Activity opened = Screens.tap(menu, i);
			// tap returns null when no activity was asked for, so it is compared against the null
			// entry.
			assertEquals(screens[i], opened == null ? null : opened.getClass());
		}
		// Saved Readings, in the free build, says why instead of opening a screen.
		assertEquals("Saved readings are available in the paid version of TaldeNor.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		// RoboMenu collects the items that the activity adds, without a real menu.
		RoboMenu options = new RoboMenu();
		menu.onCreateOptionsMenu(options);
		MenuItem exit = options.getItem(0);
		assertEquals("Exit", exit.getTitle());
		menu.onOptionsItemSelected(exit);
		// Exit finishes the main menu.
		assertTrue(menu.isFinishing());
	}
}
