/*
 * Checks TarotReading's decks and shuffles. drawAll draws a full deck through getRandomCardSub,
 * fails on a repeated index, and returns the cards that came out reversed. The first test uses it
 * to show that only a tarot deck with reversals enabled reverses, and that clearUsed allows a
 * second full draw. The second test checks that both shuffles keep every card.
 */
package com.taldenor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class TarotReadingTest {
	/** Draws the whole deck: every card once, and reversed only where the deck allows it. */
	static Set<TarotReading.Card> drawAll(TarotReading t, boolean mayReverse) {
		// HashSet.add returns false for an index already drawn, which fails the assertion.
		Set<Integer> subs = new HashSet<>();
		Set<TarotReading.Card> reversed = new HashSet<>();
		// Draws exactly the deck's size, so every index must appear once.
		for (int i = 0; i < t.getCards().size(); i++) {
			int sub = t.getRandomCardSub();
			assertTrue("drawn twice: " + sub, subs.add(sub));
			if (t.getCards().get(sub).reversed)
				reversed.add(t.getCards().get(sub));
		}
		// When mayReverse is false, a single reversed card fails the test.
		assertTrue(mayReverse || reversed.isEmpty());
		return reversed;
	}

	@Test
	public void aDeckIsDrawnWithoutRepeatsAndOnlyTarotReverses() {
		// The rune deck holds 23 cards.
		assertEquals(23, new TarotReading(TarotReading.RUNE, true).getCards().size());
		// A rune deck built with reversals on still never reverses.
		drawAll(new TarotReading(TarotReading.RUNE, true), false);
		drawAll(new TarotReading(TarotReading.TAROT, false), false);
		TarotReading tarot = new TarotReading(TarotReading.TAROT, true);
		Set<TarotReading.Card> first = drawAll(tarot, true);
		assertFalse(first.isEmpty());
		// drawn again, a card gets a fresh orientation: not all stay reversed
		tarot.clearUsed();
		assertFalse(drawAll(tarot, true).containsAll(first));
	}

	@Test
	public void shufflesKeepEveryCardOnce() {
		for (int type : new int[] {TarotReading.TAROT, TarotReading.RUNE}) {
			ArrayList<TarotReading.Card> deck = new TarotReading(type, false).getCards();
			// A single interleaved pass already changes the order.
			assertNotEquals(deck, TarotReading.interleavedShuffle(deck, 1));
			for (ArrayList<TarotReading.Card> shuffled : new ArrayList[] {
					TarotReading.shuffle(deck, 5), TarotReading.interleavedShuffle(deck, 5)}) {
				assertEquals(deck.size(), shuffled.size());
				// Equal sizes plus equal sets mean that no card was lost or duplicated.
				assertEquals(new HashSet<>(deck), new HashSet<>(shuffled));
			}
		}
	}
}
