/*
 * Checks the settings screen. Its choices survive a restart, which Screens.mainMenu simulates by
 * clearing the ConfigCore singleton so that values are read back from storage. The font boost adds
 * the same number of pixels to six kinds of text. The simulated shuffle runs only in the paid
 * build, where the Shuffle screen fills Reading.cards and the reading lays those cards out in spot
 * order.
 */
package com.taldenor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;
import com.taldenor.data.SpreadPosition;
import com.taldenor.data.TarotReading;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@After
	public void free() {
		ConfigCore.FREE = true;
	}

	static float size(View v, int id) {
		// getTextSize is in pixels, so the boost can be compared directly.
		return ((TextView) v.findViewById(id)).getTextSize();
	}

	/** Text sizes of a tile, a spread row, a reading's cell, a reference row, a card row and a card. */
	static float[] textSizes(TarotActivity menu) {
		Activity spreads = Screens.tap(menu, 0);
		// Row 3 is Celtic Cross, whose cell 0 is tapped below to open a card view.
		Activity reading = Screens.tap(spreads, 3);
		Activity ref = Screens.tap(menu, 3);
		Activity cards = Screens.tap(Screens.tap(ref, 0), 0);
		return new float[] {size(Screens.row(menu, 0), R.id.textView1),
				size(Screens.row(spreads, 1), R.id.name),
				size(Screens.row(reading, 0), R.id.description), size(Screens.row(ref, 0), R.id.name),
				size(Screens.row(cards, 1), R.id.name), size(Screens.tap(reading, 0).getWindow().getDecorView(), R.id.cardName)};
	}

	static void done(Activity options, String fontBoost) {
		((EditText) options.findViewById(R.id.editText1)).setText(fontBoost);
		// Done applies the values and finishes the screen.
		Screens.button(options, "Done").performClick();
		assertTrue(options.isFinishing());
	}

	@Test
	@Config(qualifiers = "xhdpi") // the font boost adds pixels, whatever the screen's density
	public void settingsLastAcrossARestart() {
		TarotActivity menu = Screens.mainMenu();
		float[] plain = textSizes(menu);
		Activity options = Screens.tap(menu, 4);
		assertTrue(options instanceof OptionsView);
		// These four clicks switch on the four settings checked after the restart.
		for (int id : new int[] {R.id.reversalsCheck, R.id.meaningsCheck, R.id.checkBox1, R.id.radio1})
			options.findViewById(id).performClick();
		done(options, "3");

		// a restart: the settings are read back from where they were stored
		menu = Screens.mainMenu();
		ConfigCore c = ConfigCore.instance();
		assertTrue(c.usingReversals() && c.usingReverseMeanings() && c.usingSimShuffle() && c.usingIceRunes());
		assertEquals(3, c.fontBoost());
		float[] boosted = textSizes(menu);
		for (int i = 0; i < plain.length; i++)
			assertEquals(plain[i] + 3, boosted[i], 0.01);

		options = Screens.tap(menu, 4);
		assertTrue(((CompoundButton) options.findViewById(R.id.meaningsCheck)).isChecked());
		// Choosing radio1 earlier unchecked radio0.
		assertFalse(((CompoundButton) options.findViewById(R.id.radio0)).isChecked());
		options.findViewById(R.id.radio0).performClick();
		// After "2.5" the stored boost is still 3, while the switch back to radio0 is kept.
		done(options, "2.5");
		Screens.mainMenu();
		assertFalse(ConfigCore.instance().usingIceRunes());
		assertEquals(3, ConfigCore.instance().fontBoost());
	}

	@Test
	public void simulatedShuffleLaysTheShuffledCardsOutInPaidVersion() throws Exception {
		TarotActivity menu = Screens.mainMenu();
		// This is set on the fresh instance that the free menu just created.
		ConfigCore.instance().setSimShuffle(true);
		// free: the setting has no effect
		assertTrue(Screens.tap(Screens.tap(menu, 0), 3) instanceof Reading);

		menu = Screens.mainMenu(false);
		Activity spreads = Screens.tap(menu, 0);
		// The paid spread list has 17 rows, against 11 in the free build.
		assertEquals(17, Screens.list(spreads).getCount());
		Activity shuffle = Screens.tap(spreads, 2);
		assertTrue(shuffle instanceof Shuffle);
		// Polls for up to 500 × 10 ms, which is 5 seconds, until Shuffle asks for the next
		// activity.
		for (int i = 0; i < 500 && shadowOf(shuffle).peekNextStartedActivity() == null; i++)
			Thread.sleep(10);
		List<String> shuffled = new ArrayList<>();
		// The shuffled order is read before the reading starts.
		for (TarotReading.Card c : Reading.cards)
			shuffled.add(c.name);
		Activity reading = Screens.next(shuffle);
		assertEquals("Reading - Celtic Cross", reading.getTitle().toString());
		TarotReading deck = new TarotReading(TarotReading.TAROT, false);
		// The first two cards differ from the unshuffled deck's order.
		assertNotEquals(deck.getCards().get(0).name + deck.getCards().get(1).name, shuffled.get(0) + shuffled.get(1));
		List<SpreadPosition> spots = Reading.spread.spots;
		for (int i = 0; i < spots.size(); i++)
			assertEquals(shuffled.get(i), deck.getCardName(spots.get(i).cardIndex));
	}
}
