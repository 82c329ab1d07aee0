/*
 * Drives tarot and rune readings through the screens and checks the grid that Reading shows. Each
 * spot sits in the cell given by its xPos and yPos. The tests check its image, or -1 when it is
 * reversed, its index label, empty cells, the options menu, the Random spread, ice runes, and the
 * card detail. Reading.spread is a static that each tap overwrites, so the tests read it right
 * after the tap. Because the draws are random, reversedReading retries until a reversed card
 * appears.
 */
package com.taldenor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;
import com.taldenor.data.ConfigCore;
import com.taldenor.data.SpreadPosition;
import com.taldenor.data.SpreadType;
import com.taldenor.data.TarotReading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	/** The cell of the reading's grid that shows spot s. */
	static View cell(Activity reading, SpreadPosition s) {
		GridView g = (GridView) Screens.list(reading);
		// Cells run row by row. A spot at xPos 2, yPos 1 in a 5-column grid is cell 1 * 5 + 2 = 7.
		int pos = s.yPos * g.getNumColumns() + s.xPos;
		// A null convertView makes the adapter build a fresh view for the cell.
		return g.getAdapter().getView(pos, null, g);
	}

	static int shownRes(View cell) {
		// This is the resource id the drawable was made from. A reversed card's bitmap is expected
		// to give -1.
		return shadowOf(((ImageView) cell.findViewById(R.id.gridcard)).getDrawable()).getCreatedFromResId();
	}

	/** Opens a tarot reading of Celtic Cross until one of its cards comes out reversed. */
	static Activity reversedReading(Activity spreadSel) throws InterruptedException {
		for (int tries = 0; tries < 20; tries++) {
			Thread.sleep(2); // the draws are seeded from the clock
			// Row 3 is Celtic Cross, since row 0 of the spread list is the ad header.
			Activity reading = Screens.tap(spreadSel, 3);
			// Reading.spread belongs to the reading that was just opened, so its spots decide
			// whether to stop.
			for (SpreadPosition s : Reading.spread.spots)
				if (s.reversed)
					return reading;
		}
		// Twenty readings in a row without a reversed card fail the test rather than looping on.
		throw new AssertionError("no reversed card in 20 readings");
	}

	@Test
	public void tarotReadingShowsTheSpreadAsAGrid() throws Exception {
		Activity spreads = Screens.tap(Screens.mainMenu(), 0);
		assertTrue(spreads instanceof SpreadSel);
		assertTrue(Screens.list(spreads).getChildAt(0) instanceof AdView);
		// The ad header plus ten tarot spreads.
		assertEquals(1 + 10, Screens.list(spreads).getCount());
		assertEquals("Celtic Cross", Screens.text(spreads, 3, R.id.name));
		// The spread list is colored, and Celtic Cross is drawn in yellow.
		assertEquals(Color.YELLOW, ((TextView) Screens.row(spreads, 3).findViewById(R.id.name)).getCurrentTextColor());

		// Reversals are decided when the cards are drawn, so the setting must be on before the
		// tap.
		ConfigCore.instance().setReversals(true);
		Activity reading = reversedReading(spreads);
		assertEquals("Loading: Celtic Cross", ShadowToast.getTextOfLatestToast());
		assertEquals("Reading - Celtic Cross", reading.getTitle().toString());
		GridView grid = (GridView) Screens.list(reading);
		assertEquals(5, grid.getNumColumns());
		// Five columns by four rows gives 20 cells, whether or not they hold a card.
		assertEquals(5 * 4, grid.getAdapter().getCount());

		Set<Integer> drawn = new HashSet<>();
		// A deck without reversals serves only to look up each card's resource id.
		TarotReading deck = new TarotReading(TarotReading.TAROT, false);
		for (SpreadPosition s : Reading.spread.spots) {
			assertTrue("drawn twice: " + s.cardIndex, drawn.add(s.cardIndex));
			View cell = cell(reading, s);
			assertEquals(Integer.toString(s.index), ((TextView) cell.findViewById(R.id.description)).getText().toString());
			// a reversed card is a bitmap turned upside down, an upright one the drawable itself
			assertEquals(s.reversed ? -1 : deck.getCardRes(s.cardIndex), shownRes(cell));
		}
		// Cell 1, on the top row in column 1, holds no spot and is expected blank.
		View empty = grid.getAdapter().getView(1, null, grid);
		assertEquals(View.INVISIBLE, empty.findViewById(R.id.gridcard).getVisibility());
		assertEquals("", ((TextView) empty.findViewById(R.id.description)).getText().toString());

		// Menu.FIRST + 1 shows a dialog titled with the spread's name, and Menu.FIRST + 2 finishes
		// the reading.
		reading.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + 1));
		assertEquals("Celtic Cross", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		reading.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + 2));
		assertTrue(reading.isFinishing());
	}

	@Test
	public void withReversalsOffEveryCardIsUpright() throws Exception {
		Activity spreads = Screens.tap(Screens.mainMenu(), 0);
		ConfigCore.instance().setReversals(true);
		// This first ensures that reversals really do occur, so the upright check below means
		// something.
		reversedReading(spreads);
		ConfigCore.instance().setReversals(false);
		// With reversals now off, a fresh Celtic Cross reading must draw every card upright.
		Screens.tap(spreads, 3);
		for (SpreadPosition s : Reading.spread.spots)
			assertFalse(s.reversed);
	}

	@Test
	public void randomOpensOneOfTheOtherSpreads() {
		Activity spreads = Screens.tap(Screens.mainMenu(), 0);
		for (int i = 0; i < 40; i++) {
			// Row 1 is Random. Forty taps make a fallback to itself unlikely to go unseen.
			Screens.tap(spreads, 1);
			assertNotEquals("Random", Reading.spread.spreadName);
			assertTrue(SpreadType.getTarotSpreads().contains(Reading.spread));
		}
	}

	@Test
	public void runeReadingUsesTheIceSetAndNeverReverses() {
		TarotActivity menu = Screens.mainMenu();
		// Both settings are set before the rune screens open. Ice runes must change the images,
		// and reversals must still not apply to runes.
		ConfigCore.instance().setIceRunes(true);
		ConfigCore.instance().setReversals(true);
		Activity spreads = Screens.tap(menu, 1);
		assertTrue(spreads instanceof RuneSpreadSel);
		// The ad header plus six rune spreads. Row 3 is Norn, with three spots.
		assertEquals(1 + 6, Screens.list(spreads).getCount());
		Activity reading = Screens.tap(spreads, 3);
		assertEquals("Reading - Norn", reading.getTitle().toString());
		assertEquals(3, Screens.list(reading).getAdapter().getCount());
		for (SpreadPosition s : Reading.spread.spots) {
			assertFalse(s.reversed);
			String shown = reading.getResources().getResourceEntryName(shownRes(cell(reading, s)));
			// Every image shown comes from a resource whose name ends in "_ice".
			assertTrue(shown, shown.endsWith("_ice"));
		}
	}

	@Test
	public void tappingACardShowsItsDetail() throws Exception {
		Activity spreads = Screens.tap(Screens.mainMenu(), 0);
		ConfigCore.instance().setReversals(true);
		// With reverse meanings on, a reversed card's detail shows its reversed text.
		ConfigCore.instance().setReverseMeanings(true);
		Activity reading = reversedReading(spreads);
		TarotReading deck = new TarotReading(TarotReading.TAROT, false);
		GridView grid = (GridView) Screens.list(reading);
		for (SpreadPosition s : Reading.spread.spots) {
			// The tile position uses the same row-by-row formula as cell.
			CardView detail = (CardView) Screens.tap(reading, s.yPos * grid.getNumColumns() + s.xPos);
			assertEquals(s.description, ShadowToast.getTextOfLatestToast());
			TarotReading.Card c = deck.getCards().get(s.cardIndex);
			assertEquals(c.name + (s.reversed ? " (Reversed)" : ""), Screens.text(detail, R.id.cardName));
			assertEquals(s.description, Screens.text(detail, R.id.placementdesc));
			// When a card has no reversed text, its plain meaning is expected instead.
			String reversedText = c.revDesc.isEmpty() ? c.desc : c.revDesc;
			assertEquals(s.reversed ? reversedText : c.desc, Screens.text(detail, R.id.cardtext));
		}
	}

}
