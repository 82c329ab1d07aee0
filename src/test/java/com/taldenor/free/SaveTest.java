/*
 * Saves readings through Reading's menu and SaveReading. In the paid build it reopens and deletes
 * them through LoadReading. cards encodes each spot as "x,y:card", with R when reversed, so a
 * reopened reading can be compared with the one saved. Further tests check that a rune spread
 * whose name is shared with a tarot spread reopens as a rune spread. They also check that an empty
 * name stores nothing, and that two saves get separate ids and card records.
 */
package com.taldenor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;

import com.taldenor.data.CardRecord;
import com.taldenor.data.ConfigCore;
import com.taldenor.data.DataAdapter;
import com.taldenor.data.Save;
import com.taldenor.data.SpreadPosition;
import com.taldenor.data.TarotReading;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
	@After
	public void free() {
		// Paid tests set FREE to false through mainMenu(false). Restoring it keeps later tests on
		// the free build.
		ConfigCore.FREE = true;
	}

	/** Draws a Celtic Cross reading and saves it under name; returns the spots' cards and reversals. */
	static List<String> saveReading(String name) {
		// Tile 0 opens the tarot spreads, and row 3 there is Celtic Cross.
		return save(Screens.tap(Screens.tap(Screens.mainMenu(), 0), 3), name);
	}

	static List<String> save(Activity reading, String name) {
		// Reading.spread is static, so the drawn spots are captured before SaveReading runs.
		List<String> drawn = cards();
		// Menu.FIRST asks Reading to open SaveReading.
		reading.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
		SaveReading save = (SaveReading) Screens.next(reading);
		((EditText) save.findViewById(R.id.saveTextField)).setText(name);
		Screens.button(save, "Save").performClick();
		return drawn;
	}

	static List<String> cards() {
		List<String> l = new ArrayList<>();
		for (SpreadPosition s : Reading.spread.spots)
			l.add(s.xPos + "," + s.yPos + ":" + s.cardIndex + (s.reversed ? "R" : ""));
		return l;
	}

	@Test
	public void savedReadingReopensAndDeletes() {
		List<String> drawn = saveReading("Morning");
		assertEquals("Reading saved", ShadowToast.getTextOfLatestToast());

		// Saved Readings opens a screen only in the paid build. The saved row remains in storage
		// because mainMenu clears statics only.
		Activity list = Screens.tap(Screens.mainMenu(false), 2);
		assertTrue(list instanceof LoadReading);
		assertEquals("Morning", Screens.text(list, 0, R.id.name));
		assertEquals("Tarot - Celtic Cross", Screens.text(list, 0, R.id.description));

		Activity reopened = Screens.tap(list, 0);
		assertEquals("Reading - Celtic Cross", reopened.getTitle().toString());
		assertEquals(drawn, cards());

		ListView rows = ((LoadReading) list).getListView();
		// A long press opens LoadReading's context menu, which Robolectric shows as an alert
		// dialog.
		rows.getChildAt(0).performLongClick();
		ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Delete", menu.getAdapter().getItem(0).toString());
		assertEquals("Cancel", menu.getAdapter().getItem(1).toString());
		menu.clickOnItem(0);
		// Delete empties both the list on screen and storage.
		assertEquals(0, rows.getAdapter().getCount());
		assertTrue(DataAdapter.getSaves(list).isEmpty());
	}

	@Test
	public void aRuneReadingReopensInTheRuneSpreadOfItsName() {
		Activity runes = Screens.tap(Screens.mainMenu(false), 1);
		// Row 8 of the rune list is a rune spread named Celtic Cross, the same name as a tarot
		// spread.
		assertEquals("Celtic Cross", Screens.text(runes, 8, R.id.name)); // a tarot spread's name too
		List<String> drawn = save(Screens.tap(runes, 8), "runes");
		Screens.tap(Screens.tap(Screens.mainMenu(false), 2), 0);
		// RUNE shows that LoadReading took the spread from the rune list and not from the name
		// lookup.
		assertEquals(TarotReading.RUNE, Reading.spread.type_);
		assertEquals(drawn, cards());
	}

	@Test
	public void anEmptyNameStoresNothing() {
		Activity reading = Screens.tap(Screens.tap(Screens.mainMenu(), 0), 3);
		reading.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
		SaveReading save = (SaveReading) Screens.next(reading);
		// With the name field left empty, Save leaves the screen open and stores nothing.
		Screens.button(save, "Save").performClick();
		assertFalse(save.isFinishing());
		assertTrue(DataAdapter.getSaves(save).isEmpty());
		// Cancel closes the screen and also stores nothing.
		Screens.button(save, "Cancel").performClick();
		assertTrue(save.isFinishing());
		assertTrue(DataAdapter.getSaves(save).isEmpty());
	}

	@Test
	public void eachSaveHasItsOwnIdAndCards() throws Exception {
		List<String> first = saveReading("first");
		// The short wait gives the second reading a different seed, so its cards differ from the
		// first.
		Thread.sleep(2); // the draws are seeded from the clock
		List<String> second = saveReading("second");
		List<Save> saves = DataAdapter.getSaves(Screens.mainMenu());
		assertEquals(2, saves.size());
		assertNotEquals(saves.get(0).dbId_, saves.get(1).dbId_);
		List<List<String>> drawn = List.of(first, second);
		for (int i = 0; i < 2; i++) {
			Save s = saves.get(i);
			// Celtic Cross has ten spots, and one record is stored for each.
			assertEquals(10, s.cards_.size());
			for (int j = 0; j < 10; j++) {
				CardRecord c = s.cards_.get(j);
				// Each card record points back to its save through saveId_.
				assertEquals(s.dbId_, c.saveId_);
				// Records keep the spots' order. Only the card index and R suffix are compared,
				// since a record holds no x or y.
				assertTrue(drawn.get(i).get(j).endsWith(":" + c.cardSub_ + (c.reversed_ ? "R" : "")));
			}
		}
	}
}
