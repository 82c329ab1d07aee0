/*
 * Walks the Reference and Help screens from the main menu. It checks the tarot groups, each
 * group's card list behind its ad header, and the CardView opened from a row. It also covers the
 * rune list and every help page's count of text and image children. Images are compared by the
 * resource id they were made from. CardListing.cards is a static list of the cards that a card
 * screen shows, and the test reads it directly.
 */
package com.taldenor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferenceTest {
	static int image(View v) {
		return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
	}

	static int rowImage(Activity a, int position) {
		// The image in a reference row sits in imageView1.
		return image(Screens.row(a, position).findViewById(R.id.imageView1));
	}


	@Test
	public void tarotReferenceListsEachGroupAndOpensItsCards() {
		// Tile 3 is Reference. Its row 0, Tarot Cards, opens the list of groups.
		Activity ref = Screens.tap(Screens.mainMenu(), 3);
		assertTrue(ref instanceof RefList);
		assertEquals("Tarot Cards", Screens.text(ref, 0, R.id.name));
		assertEquals(R.drawable.cardstack, rowImage(ref, 0));
		Activity groups = Screens.tap(ref, 0);
		assertTrue(groups instanceof TarotArcanaList);

		String[] names = {"Major Arcana", "Wands", "Cups", "Swords", "Pentacles"};
		int[] images = {R.drawable.chariot, R.drawable.wands1, R.drawable.cups1, R.drawable.swords1, R.drawable.pent1};
		String[][] ends = {{"The Fool", "The World"}, {"Ace of Wands", "King of Wands"},
				{"Ace of Cups", "King of Cups"}, {"Ace of Swords", "King of Swords"},
				{"Ace of Pentacles", "King of Pentacles"}};
		for (int g = 0; g < names.length; g++) {
			assertEquals(names[g], Screens.text(groups, g, R.id.name));
			assertEquals(images[g], rowImage(groups, g));
			Activity cards = Screens.tap(groups, g);
			assertTrue(Screens.list(cards).getChildAt(0) instanceof AdView);
			// The ad header row is not a card.
			int count = Screens.list(cards).getCount() - 1;
			// 22 major arcana, and 14 cards in each suit.
			assertEquals(g == 0 ? 22 : 14, count);
			for (int i = 0; i < count; i++)
				if (g > 0)
					assertTrue(CardListing.cards.get(i).name.endsWith(" of " + names[g]));
			// Row 1 is the first card after the header.
			assertEquals(ends[g][0], Screens.text(cards, 1, R.id.name));

			// the ad header is row 0, so the last row opens the last card
			CardView last = (CardView) Screens.tap(cards, count);
			assertEquals(ends[g][1], Screens.text(last, R.id.cardName));
		}

		// Clearing the static means the value read next can only come from the majors screen
		// opened below.
		CardListing.cards = null;
		Activity majors = Screens.tap(groups, 0);
		String meaning = CardListing.cards.get(0).desc;
		// A row shows the first 40 characters of the meaning followed by "...".
		assertEquals(meaning.substring(0, 40) + "...", Screens.text(majors, 1, R.id.description));
		CardView fool = (CardView) Screens.tap(majors, 1);
		assertEquals("The Fool", Screens.text(fool, R.id.cardName));
		// In the reference view, placementdesc holds the full meaning and cardtext holds the
		// reversed one.
		assertEquals(meaning, Screens.text(fool, R.id.placementdesc));
		assertEquals("When reversed: Hesitation, Instability, Trouble arising there from.", Screens.text(fool, R.id.cardtext));
		assertEquals(R.drawable.fool, image(fool.findViewById(R.id.cardImage)));
	}

	@Test
	public void runeReferenceListsTheRunes() {
		Activity ref = Screens.tap(Screens.mainMenu(), 3);
		assertEquals("Runes", Screens.text(ref, 1, R.id.name));
		assertEquals(R.drawable.algiz_stone, rowImage(ref, 1));
		Activity runes = Screens.tap(ref, 1);
		// The ad header plus 23 runes, so row 23 is the last rune, Dagaz.
		assertEquals(1 + 23, Screens.list(runes).getCount());
		assertEquals("Fehu", Screens.text(runes, 1, R.id.name));
		CardView dagaz = (CardView) Screens.tap(runes, 23);
		assertEquals("Dagaz", Screens.text(dagaz, R.id.cardName));
		assertEquals(R.drawable.dagaz_stone, image(dagaz.findViewById(R.id.cardImage)));
	}

	@Test
	public void helpTopicsOpenTheirPages() {
		Activity help = Screens.tap(Screens.mainMenu(), 5);
		assertTrue(help instanceof HelpList);
		String[] titles = {"Quick Tutorial", "Saving and Restoring Readings", "Explanation of Settings",
				"Overview of Tarot", "Overview of Runes", "Bibliography", "Free vs. Paid Version"};
		// Counts per topic, in the order of titles. Any child of form_content that is not an
		// ImageView counts as text.
		int[] paragraphs = {5, 6, 5, 4, 8, 4, 11};
		int[] pictures = {3, 2, 0, 0, 0, 0, 0};
		assertEquals(titles.length, Screens.list(help).getCount());
		for (int t = 0; t < titles.length; t++) {
			assertEquals(titles[t], Screens.text(help, t, R.id.name));
			Activity page = Screens.tap(help, t);
			assertTrue(page instanceof InfoView);
			assertEquals(titles[t], Screens.text(page, R.id.textView1));
			LinearLayout content = page.findViewById(R.id.form_content);
			int texts = 0, images = 0;
			for (int i = 0; i < content.getChildCount(); i++)
				if (content.getChildAt(i) instanceof ImageView)
					images++;
				else
					texts++;
			assertEquals(paragraphs[t], texts);
			assertEquals(pictures[t], images);
		}
		InfoView tutorial = (InfoView) Screens.tap(help, 0);
		// In the tutorial, the child at index 1 is the help_main picture.
		assertEquals(R.drawable.help_main, image(((LinearLayout) tutorial.findViewById(R.id.form_content)).getChildAt(1)));
	}
}
