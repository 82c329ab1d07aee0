/*
 * Holds one deck of cards for a reading, either tarot or rune, and deals random draws from it. The
 * constructor picks the card list from the type. Each draw from getRandomCard or getRandomCardSub
 * is recorded in usedCards, and TAROT and RUNE draws skip cards already dealt until clearUsed
 * empties that record. getRandomCardSub yields a position in the card list, and getCardName,
 * getCardDesc and the other index accessors read a card's text and image ids at that position, so
 * a held index stays meaningful only while the list keeps its order. Static helpers reorder a list
 * of cards by random pick, by interleaving its halves, or by a cut, apart from any reading's draw
 * state.
 */
package com.taldenor.data;

import com.taldenor.free.R;

import java.util.ArrayList;

/**
 * Each instance builds its own Card objects, so reversed flags and used cards set through one
 * reading never show in another.
 */
public class TarotReading 
{
	/**
	 * Type codes passed to the constructor; they choose both the card list and the draw rules in
	 * getRandomCard and getRandomCardSub.
	 */
	static public final int TAROT = 0;
	static public final int RUNE = 1;
	/**
	 * GEO reuses the tarot list, so an index from a GEO draw names the same card as that index in
	 * a TAROT reading.
	 */
	static public final int GEO = 2; // tarot deck, drawn without used-card check or reversals
	
	/**
	 * An inner, not static, class: creating one needs an enclosing TarotReading, which is why the
	 * deck builders below are instance methods. Card keeps Object's equals, so each list lookup
	 * through contains matches only the very same Card object, never a different one with equal
	 * text.
	 */
	public class Card
	{
		/**
		 * Display name, and also the field getCardSub searches by.
		 */
		public String name;
		/**
		 * Upright meaning; getCardDesc returns it, and getCardRDesc falls back to it.
		 */
		public String desc;
		/**
		 * Reversed meaning. An empty string here means the card has none, and getCardRDesc then
		 * returns desc instead.
		 */
		public String revDesc;
		/**
		 * Set only by a TAROT draw with reversals on; otherwise it keeps the value from the card's
		 * last such draw, starting at false.
		 */
		public boolean reversed;
		/**
		 * Drawable id for the card's main image.
		 */
		public int resource;
		/**
		 * Second drawable id, or 0 when the card has none, in which case getCardAltRes returns
		 * resource. Rune cards fill it; tarot cards leave it at 0.
		 */
		public int altResource;
		
		/**
		 * Used for tarot cards, which have a single image, so altResource is set to 0.
		 */
		public Card(String aName, String aDesc, String aRevDesc, int aResource)
		{
			name = aName;
			desc = aDesc;
			revDesc = aRevDesc;
			reversed = false;
			resource = aResource;
			altResource = 0;
		}

		/**
		 * Used for rune cards, which carry a second image in aAltResource.
		 */
		public Card(String aName, String aDesc, String aRevDesc, int aResource, int aAltResource)
		{
			name = aName;
			desc = aDesc;
			revDesc = aRevDesc;
			reversed = false;
			resource = aResource;
			altResource = aAltResource;
		}
		
	}
	/**
	 * The deck in the fixed order of its builder; every index passed to or returned by the
	 * accessors is a position in this list.
	 */
	private ArrayList<Card> cards;
	/**
	 * Cards drawn since the last clearUsed, in draw order. TAROT and RUNE draws reject any card
	 * already in it; GEO draws still append to it, duplicates included.
	 */
	private ArrayList<Card> usedCards;
	/**
	 * Only TAROT draws read this flag; RUNE and GEO ignore it.
	 */
	private boolean reversals;
	/**
	 * One of TAROT, RUNE or GEO, as given to the constructor; both draw methods branch on it.
	 */
	private int type_;
	/**
	 * One generator shared by every draw of this reading; the static shuffle creates its own
	 * instead.
	 */
	private Random r;
	
	/**
	 * Builds a fresh card list for the type, so all reversed flags start false and usedCards
	 * starts empty. A type other than the three constants leaves cards null, and any later draw or
	 * lookup then throws a NullPointerException.
	 */
	public TarotReading(int aType, boolean aReversals)
	{
		type_ = aType;
		reversals = aReversals;
		usedCards = new ArrayList<Card>();
		
		if (aType == RUNE)
			cards = getRuneCards();
		else if (aType == TAROT)
			cards = getTarotCards();
		else if (aType == GEO)
			cards = getTarotCards();
			
		// Seeded with the current time in milliseconds.
		r = new Random(System.currentTimeMillis());
	}
	
	/**
	 * Returns the position of the first card whose name is the same String object as c.name, since
	 * == compares references rather than text. A Card taken from this reading's own list is found
	 * at its position. When nothing matches, the result is 0, which is also the position of the
	 * first card.
	 */
	public int getCardSub(Card c)
	{
		for (int i = 0; i < cards.size(); i++)
		{
			if (cards.get(i).name == c.name)
				return i;
		}
		return 0;
	}
	
	/**
	 * Draws one card and returns the Card object itself. For GEO the first pick is kept. For TAROT
	 * and RUNE, further picks replace it until one is not in usedCards; the loop exits only on an
	 * unused card, so callers must call clearUsed before every card has been dealt. Example: a
	 * RUNE reading with its 23 cards can deal 23 draws, and a 24th call needs a clearUsed first.
	 */
	public Card getRandomCard()
	{
		// randI is asked for a position from 0 up to the last index, cards.size()-1.
		int pos = r.randI(0, cards.size()-1);
		
		Card c = cards.get(pos);
		
		if (type_ == GEO) // GEO draws may repeat and are never reversed
		{
			//no reversals for GEO
		}
		else
		{
			// pos and c are replaced together on each retry, so they always refer to the same
			// card.
			while (usedCards.contains(c))
			{
				pos = r.randI(0, cards.size()-1);
				c = cards.get(pos);
			}
			
			if (type_==RUNE)
			{
				//no reversals for RUNES
			}
			else
			{
				if (reversals) 
				{
					// This is reached only for TAROT with reversals on. An even result marks the
					// card reversed, and an odd one upright, so a card drawn again after clearUsed
					// gets a fresh orientation.
					c.reversed = r.randI(0,100) % 2 == 0;
				}
			}
		}
		
		// Recorded for every type, so after a GEO draw the history grows even though GEO never
		// checks it.
		usedCards.add(c);
		
		return c;		
	}
	
	/**
	 * Follows the same draw rules as getRandomCard but returns the position in cards instead of
	 * the Card, for use with getCardName, getCardDesc, getCardRDesc, getCardRes and getCardAltRes.
	 * Both methods share usedCards, so a card dealt by either one is skipped by both until
	 * clearUsed.
	 */
	public int getRandomCardSub()
	{
		int pos = r.randI(0, cards.size()-1);
		
		Card c = cards.get(pos);
		
		if (type_ == GEO) // GEO draws may repeat and are never reversed
		{
			//no reversals for GEO
		}
		else
		{
			while (usedCards.contains(c))
			{
				pos = r.randI(0, cards.size()-1);
				c = cards.get(pos);
			}
			
			if (type_==RUNE)
			{
				//no reversals for RUNES
			}
			else
			{
				if (reversals) 
				{
					c.reversed = r.randI(0,100) % 2 == 0;
				}
			}
		}
		
		usedCards.add(c);
		
		// pos is the index of the accepted card, because the retry loop updates it along with c.
		return pos;		
	}
	
	/**
	 * aSub must be a valid index into cards; an out-of-range value makes ArrayList.get throw
	 * IndexOutOfBoundsException. The same holds for each accessor below.
	 */
	public String getCardDesc(int aSub)
	{
		Card c = cards.get(aSub);
		return c.desc;
	}
	
	/**
	 * Returns revDesc only when the app-wide setting read from ConfigCore enables reverse meanings
	 * and the card has a non-empty revDesc; otherwise it returns desc. The card's own reversed
	 * flag is not consulted. Example: The Tower has an empty revDesc, so it yields its upright
	 * text even with the setting on.
	 */
	public String getCardRDesc(int aSub)
	{
		Card c = cards.get(aSub);
		return (ConfigCore.instance().usingReverseMeanings() && (c.revDesc.length()>0))?c.revDesc:c.desc;
	}
	
	/**
	 * Main image id of the card at aSub.
	 */
	public int getCardRes(int aSub)
	{
		Card c = cards.get(aSub);
		return c.resource;
	}

	/**
	 * Returns altResource, or resource when altResource is 0. Example: every tarot card is built
	 * with 0, so for tarot this matches getCardRes, while the rune Fehu yields its ice image
	 * instead of its stone one.
	 */
	public int getCardAltRes(int aSub)
	{
		Card c = cards.get(aSub);
		return (c.altResource!=0)?c.altResource:c.resource;
	}
	
	public String getCardName(int aSub)
	{
		Card c = cards.get(aSub);
		return c.name;		
	}
	
	/**
	 * Lets TAROT and RUNE draws return cards already drawn. Each card keeps its reversed flag until
	 * it is drawn again.
	 */
	public void clearUsed()
	{
		// For GEO this only empties the history, since GEO draws never read it.
		usedCards.clear();
	}
	
	/**
	 * Builds a new random order. For each slot it picks random indices until it finds a card not
	 * yet in ret, then appends that card, so the result holds each element once and has the same
	 * size. aCards itself is not changed, and an empty list gives an empty result. Each element of
	 * aCards must be a distinct object, because the retry loop accepts only a card that ret does
	 * not already contain.
	 */
	public static ArrayList<Card> shuffle(ArrayList<Card> aCards)
	{
		ArrayList<Card> ret = new ArrayList<Card>();
		
		// Each call seeds its own generator from the clock, separate from any reading's generator.
		Random r = new Random(System.currentTimeMillis());
		for(int i = 0; i < aCards.size(); i++)
		{
			int sub = r.randI(0, aCards.size()-1);
			
			// Retries grow as ret fills: with 78 cards, the last slot waits for the one remaining
			// index among 78 possible picks.
			while (ret.contains(aCards.get(sub)))
				sub = r.randI(0, aCards.size()-1);

			ret.add(aCards.get(sub));
		}
		
		return ret;
	}

	/**
	 * Cuts the cards into a top half, left, and a bottom half, right, then merges them by taking
	 * one from each in turn. Example: [a,b,c,d,e] gives left [a,b,c] and right [d,e], and the
	 * merge yields a,d,b,e,c in a new list. aCards itself is not changed.
	 */
	public static ArrayList<Card> interleavedShuffle(ArrayList<Card> aCards)
	{
		ArrayList<Card> ret = new ArrayList<Card>();
		
		ArrayList<Card> left = new ArrayList<Card>();
		ArrayList<Card> right = new ArrayList<Card>();
		
		for (int i = 0; i < aCards.size(); i++)
		{
			// left gets the first half, rounded up; for 78 cards, the first 39 go left and the
			// other 39 go right.
			if (i < (aCards.size() + 1) / 2)
				left.add(aCards.get(i));
			else
				right.add(aCards.get(i));
		}
		
		// Takes the front card of each half on each pass while both halves have cards. left is
		// never shorter than right, so only left can have a card left over.
		while ((!left.isEmpty() && !right.isEmpty()))
		{
			ret.add(left.get(0));
			ret.add(right.get(0));
			
			left.remove(0);
			right.remove(0);
		}
		
		// left holds at most one card here, the middle card of an odd-sized list, and it goes
		// last.
		if (left.size()>0)
		{
			while (!left.isEmpty())
			{
				ret.add(left.get(0));
				left.remove(0);
			}
		}
		if (right.size()>0)
		{
			while (!right.isEmpty())
			{
				ret.add(right.get(0));
				right.remove(0);
			}
		}
		
		return ret;
	}
	
	/**
	 * Applies the single interleave aIterations times, each pass working on the result of the
	 * previous one. With aIterations of 0 or less, the loop does not run and aCards itself is
	 * returned, not a copy. Example: [a,b,c,d] becomes a,c,b,d after one pass and a,b,c,d again
	 * after two.
	 */
	public static ArrayList<Card> interleavedShuffle(ArrayList<Card> aCards,int aIterations)
	{
		ArrayList<Card> ret = aCards;
		
		for (int i = 0; i < aIterations; i++)
		{
			ret = interleavedShuffle(ret);
		}
		
		return ret;
	}
	
	/**
	 * Repeats shuffle aIterations times on the previous result. As with interleavedShuffle, a
	 * count of zero or less returns aCards itself, and any positive count returns a new list.
	 */
	public static ArrayList<Card> shuffle(ArrayList<Card> aCards, int aIterations)
	{
		ArrayList<Card> ret = aCards;
		
		for (int i = 0; i < aIterations; i++)
		{
			ret = shuffle(ret);
		}
		
		return ret;
		
	}

	/**
	 * Moves the first aPos cards, in order, to the bottom of aCards, changing the list in place.
	 * Only 0 <= aPos < size-1 is acted on. With assertions enabled, any other value throws
	 * AssertionError; otherwise the list is left unchanged. An empty or single-card list has no
	 * valid aPos. Example: [a,b,c,d] with aPos 2 becomes [c,d,a,b], and aPos 0 leaves it as it is.
	 */
	public static void cut(ArrayList<Card> aCards, int aPos)
	{
		assert (aPos >= 0 && aPos < (aCards.size()-1)); //valid position
		
		if (aPos >= 0 && aPos < (aCards.size()-1))
		{			
			ArrayList<Card> top = new ArrayList<Card>();
			
			// Each removal at index 0 shifts the rest up, so index 0 always holds the next card of
			// the top part.
			for (int i = 0; i < aPos; i++)
			{
				top.add(aCards.get(0));
				aCards.remove(0);
			}
			
			// Appended in the order removed, so the top part keeps its own order at the bottom.
			for (int i = 0; i < top.size(); i++)
				aCards.add(top.get(i));
	
		}
	}
	
	/**
	 * Builds 78 new Card objects: the 22 major arcana, then 14 cards each of Wands, Pentacles,
	 * Swords and Cups. Indices follow this order, so reordering or inserting an entry shifts every
	 * index a caller may hold. The Tower and The Sun have empty reversed meanings, so getCardRDesc
	 * gives their upright text.
	 */
	public ArrayList<Card> getTarotCards()
	{
		ArrayList<Card> ret = new ArrayList<Card>();		

		ret.add(new Card("The Fool", "A new beginning; Idea, thought, spirituality, that which endeavours to rise above the material.", "Hesitation, Instability, Trouble arising there from.", R.drawable.fool));
		ret.add(new Card("The Magician", "Using one's talents to the fullest; Skill, wisdom, adaptation. Craft, cunning, depending on dignity.", "Will applied to evil ends, Weakness of Will, Cunning, Knavishness.", R.drawable.magician));

		ret.add(new Card("The High Priestess", "Withdrawn and patient; aware of the possibilities and open to them; seeing beyond the obvious and aware of the larger reality", "Passion, moral or physical ardour, conceit, surface knowledge.", R.drawable.highpriestess));
		ret.add(new Card("The Empress", "Action, Plan, Undertaking, Movement in a matter, Initiative.", "Inaction, Frittering away power, Want of Concentration, Vacillation.", R.drawable.empress));
		ret.add(new Card("The Emperor", "Stability, power, protection, realization; a great person; aid, reason, conviction; also authority and will.", "Benevolence, compassion, credit; also confusion to enemies, obstruction, immaturity.", R.drawable.emperor));
		ret.add(new Card("The Hierophant", "Marriage, alliance, captivity, servitude; by another account, mercy and goodness; inspiration; the man to whom the Querent has recourse.", "Society, good understanding, concord, over-kindness, weakness.", R.drawable.hierophant));

		ret.add(new Card("The Lovers", "Attraction, love, beauty, trials overcome.", "Failure, foolish designs.", R.drawable.lovers));
		ret.add(new Card("The Chariot", "Triumph, victory, health. Success though sometimes not stable and enduring.", "Overthrown, Conquered by Obstacles at the last moment.", R.drawable.chariot));
		ret.add(new Card("Justice", "Eternal Justice and Balance. Strength and Force, but arrested as in the act of judgement. Legal proceedings, a court of law, a trial at law.", "Law in all departments, legal complications, bigotry, bias, excessive severity.", R.drawable.justice));
		ret.add(new Card("The Hermit", "Wisdom sought for and obtained from above. Divine inspiration.", "Concealment, disguise, policy, fear, unreasoned caution.", R.drawable.hermit));
		ret.add(new Card("Wheel of Fortune", "Good fortune and happiness (within bounds), but sometimes a species of intoxication with success. Karma.", "Ill Fortune, Failure, Unexpected Ill-Luck.", R.drawable.wheeloffortune));
		ret.add(new Card("Strength", "Courage, strength, fortitude. Power not arrested in the act of judgement, but passing on to further action, sometimes obstinacy.", "Despotism, abuse of power, weakness, discord, sometimes even disgrace.", R.drawable.strength));
		ret.add(new Card("The Hanged Man", "Enforced sacrifice. Punishment. Loss. Fatal and not voluntary. Suffering generally.", "Selfishness, the crowd, partial sacrifice.", R.drawable.hangedman));
		ret.add(new Card("Death", "Time. Ages. Transformation. Involuntary change. Rarely actual death and destruction.", "Inertia, sleep, lethargy, petrifaction, somnambulism; hope destroyed.", R.drawable.death));
		ret.add(new Card("Temperance", "Temperance. Combination.", "Ill-advised combinations, clashing interests.", R.drawable.temperance));
		ret.add(new Card("The Devil", "Materiality. Material Force. Material temptation; sometimes obsession.", "Evil fatality, weakness, blindness.", R.drawable.devil));
		ret.add(new Card("The Tower", "Ambition, fighting, war, courage. Destruction, danger, fall, ruin.", "", R.drawable.tower));
		ret.add(new Card("The Star", "Hope, faith, unexpected help. Sometimes dreaminess, deceived hope.", "Arrogance, haughtiness, impotence.", R.drawable.star));
		ret.add(new Card("The Moon", "Dissatisfaction, voluntary change. Error, lying, falsity, deception.", "Instability, inconstancy, silence, lesser degrees of deception and error.", R.drawable.moon));
		ret.add(new Card("The Sun", "Material happiness, fortunate marriage, contentment.", "", R.drawable.sun));
		ret.add(new Card("Judgement", "Change of position, renewal, outcome.", "Weakness, pusillanimity, simplicity; also deliberation, decision, sentence.", R.drawable.judgement));
		ret.add(new Card("The World", "Assured success, recompense, voyage, route, emigration, flight, change of place.", "Inertia, fixity, stagnation, permanence.", R.drawable.world));
		// Wands occupy indices 22 to 35, and each suit runs ace, two to ten, page, knight, queen,
		// king.
		ret.add(new Card("Ace of Wands", "Creation, invention, enterprise, the powers which result in these; principle, beginning, source; birth, family, origin, and in a sense the virility which is behind them; the starting point of enterprises; according to another account, money, fortune, inheritance.", "Fall, decadence, ruin, perdition, to perish; also a certain clouded joy.", R.drawable.wands1));
		ret.add(new Card("Two of Wands", "Influence; individual will focused in such a way as to bring change upon another for good.", "Surprise, wonder, enchantment, emotion, trouble, fear.", R.drawable.wands2));
		ret.add(new Card("Three of Wands", "Power, strength, magnetism, all generally, though not necessarily - of a sexual nature.", "The end of troubles, suspension or cessation of adversity, toil and disappointment.", R.drawable.wands3));
		ret.add(new Card("Four of Wands", "Union of opposites, which may express itself as a marriage; the quiet before the storm; the unexpected (as in fire and water giving rise to air); shifting emotions; unexpected shifts, safe haven constructed with much labour.", "The meaning remains unaltered; it is prosperity, increase, felicity, beauty, embellishment.", R.drawable.wands4));
		ret.add(new Card("Five of Wands", "Pain, especially physical; an aching questioning of one's actions leading to despair. War. Strife, internal or external.", "Legal proceedings, Judgment, Law, Lawyer, Tribunal.", R.drawable.wands5));
		ret.add(new Card("Six of Wands", "Victory; obstacles swept aside, the first necessary victories of the Pure Fool. A newly initiated elder flexes his or her first powers.", "Apprehension, fear, as of a victorious enemy at the gate; treachery, disloyalty, as of gates being opened to the enemy; also indefinite delay.", R.drawable.wands6));
		ret.add(new Card("Seven of Wands", "Forceful and decisive action in the matter at hand, bringing to bear the full force of emotional involvement in the situation; swift emotional ordeals leading to a refinement of personality or spiritual essence; persons united by anger.", "Perplexity, embarrassments, anxiety. It is also a caution against indecision.", R.drawable.wands7));
		ret.add(new Card("Eight of Wands", "Short-lived perfection; an uncovering of hidden motives or aspects of the affair at hand; secrecy with a tendency toward stubbornness; plots. Rapid thought and action.", "Arrows of jealousy, internal dispute, stingings of conscience, quarrels; and domestic disputes for persons who are married.", R.drawable.wands8));
		ret.add(new Card("Nine of Wands", "Strong emotion bubbles under a calm surface. Hidden passion; rapid, unpredictable change; strength through balance.", "Obstacles, adversity, calamity.", R.drawable.wands9));
		ret.add(new Card("Ten of Wands", "Oppression, cruelty. Hope based upon the ability to imagine a better situation.", "Treachery, Subterfuge, Duplicity, Bar.", R.drawable.wands10));
		ret.add(new Card("Page of Wands", "Brilliance, courage, beauty, force, sudden in anger or love, desire of power, enthusiasms, revenge. Ill-dignified, superficial, theatrical, cruel, unstable, domineering.", "Ill News, Displeasure, Chagrin, Worry.", R.drawable.pagewands));
		ret.add(new Card("Knight of Wands", "Swift, strong, hasty, rather violent, yet just and generous, noble and scorning meanness. If ill-dignified, cruel, intolerant, prejudiced, and ill-natured.", "Rupture, division, interruption, discord. A frustrated interaction.", R.drawable.knightwands));
		ret.add(new Card("Queen of Wands", "Adaptability, steady force applied to an object. Steady rule; great attractive power, power of command, yet liked notwithstanding. Kind and generous when not opposed. If ill-dignified, obstinate, revengeful, domineering, tyrannical and apt to turn suddenly against another without cause.", "A good and virtuous Woman, but strict and economical; Obstacles, Resistance, opposition.", R.drawable.queenwands));
		ret.add(new Card("King of Wands", "He is active, generous, fierce, sudden and contemptuous. If ill-dignified he is evil-minded, cruel, bigoted, brutal.", "Good, but severe; austere, yet tolerant. Advice not to be taken.", R.drawable.kingwands));
		// Pentacles occupy indices 36 to 49.
		ret.add(new Card("Ace of Pentacles", "The root sense of materiality. The presence of all material possibilities; from soaring wealth to crushing poverty.", "The evil side of wealth, bad intelligence; also great riches. In any case it shews prosperity, comfortable material conditions, but whether these are of advantage to the possessor will depend on whether the card is reversed or not.", R.drawable.pent1));
		ret.add(new Card("Two of Pentacles", "Change, especially that change that brings stability to a situation or relationship.", "Enforced gaiety, simulated enjoyment, literal sense, handwriting, composition, letters of exchange.", R.drawable.pent2));
		ret.add(new Card("Three of Pentacles", "An abrupt change in a situation; gain in the marketplace; turn for the better in matters of business.", "Mediocrity, in work and otherwise, puerility, pettiness, weakness.", R.drawable.pent3));
		ret.add(new Card("Four of Pentacles", "Wisdom displayed in the matter at hand; fair judgement; correct assessment of a situation; mastery of a situation through calm, deliberate action; presents given as tokens of respect.", "Obstacles, Hindrances.", R.drawable.pent4));
		ret.add(new Card("Five of Pentacles", "Containment of great internal or external pressures; stress; strain; worry that arises as a result of this constant pressure.", "Disorder, chaos, ruin, discord, profligacy.", R.drawable.pent5));
		ret.add(new Card("Six of Pentacles", "Proper care in the matter at hand ensures favourable outcome; the influence of a child or childlike person.", "Desire, cupidity, envy, jealousy, illusion.", R.drawable.pent6));
		ret.add(new Card("Seven of Pentacles", "Emotions manifest in concrete fashion; a sacrament can be defined as an outward sign of an invisible or interior state. The creation of a sacrament which will bring to fruition some emotional involvement. For example, the purchase of a house can be viewed as an outward sign of emotional involvement in a social or biological family. Possible disappointment in the solid form love takes.", "Cause for anxiety regarding money which it may be proposed to lend.", R.drawable.pent7));
		ret.add(new Card("Eight of Pentacles", "Family obligations fulfilled bring bounty to all; family obligations ignored bring destruction; wise rule; control of a situation used or misused. Excellent skill.", "Voided ambition, vanity, cupidity, exaction, usury. It may also signify the possession of skill, in the sense of the ingenious mind turned to cunning and intrigue.", R.drawable.pent8));
		ret.add(new Card("Nine of Pentacles", "Pregnant with idea or child; abundance; gain; a bequest of parental bounty.", "Roguery, deception, voided project, bad faith. Impossible hopes.", R.drawable.pent9));
		ret.add(new Card("Ten of Pentacles", "Accumulation; that which was gathered spoils if not put to use.", "Chance, fatality, loss, robbery, games of hazard; sometimes gift, dowry, pension.", R.drawable.pent10));
		ret.add(new Card("Page of Pentacles", "Application, study, scholarship, reflection; another reading says news, messages and the bringer thereof; also rule, management.", "Prodigality, dissipation, liberality, luxury; unfavourable news.", R.drawable.pagepent));
		ret.add(new Card("Knight of Pentacles", "Increase of matter, increase of good and evil, solidifies, practically applies things, steady, reliable.", "Animal, material, stupid. Is either slow to anger, but furious if roused.", R.drawable.knightpent));
		ret.add(new Card("Queen of Pentacles", "She is impetuous, kind, timid, rather charming, greathearted, intelligent, melancholy, truthful, yet of many moods.", "Certain Evil, a suspicious Woman, a Woman justly regarded with Suspicion, Doubt, Mistrust.", R.drawable.queenpent));
		ret.add(new Card("King of Pentacles", "Unless very well dignified, he is heavy, dull and material. Laborious, clever and patient in material matters.", "An old and vicious Man, a dangerous Man, Doubt, Fear, Peril, Danger.", R.drawable.kingpent));
		// Swords occupy indices 50 to 63.
		ret.add(new Card("Ace of Swords", "Great energy called to do good. Stationary forces are roused and called into action.", "Embarrassment, Foolish and Hopeless Love, Obstacle, Hindrance.", R.drawable.swords1));
		ret.add(new Card("Two of Swords", "Mutual benefit based upon the experience of and devotion to the Grand Mother.", "False Friends, Treachery, Lies.", R.drawable.swords2));
		ret.add(new Card("Three of Swords", "Sorrow of a deep and brooding nature; the joy and gaiety that attends the release from this sorrow.", "Error, Confusion, Misrule, Disorder.", R.drawable.swords3));
		ret.add(new Card("Four of Swords", "Quiet in the presence of real or implied threat; trust that matters will turn out for the best.", "Wise administration, circumspection, economy, avarice, precaution, testament.", R.drawable.swords4));
		ret.add(new Card("Five of Swords", "Loss, defeat, unfavourable outcome.", "A sign of sorrow and mourning.", R.drawable.swords5));
		ret.add(new Card("Six of Swords", "A task that may be accomplished through words. The door opens; obstacles are removed.", "Declaration, confession, publicity; one account says that it is a proposal of love.", R.drawable.swords6));
		ret.add(new Card("Seven of Swords", "Imaginings beyond possibility, the jolt of shattered dreams.", "Wise Advice, Good Counsel, Wisdom, Prudence.", R.drawable.swords7));
		ret.add(new Card("Eight of Swords", "Possible overapplication of force for, in contrast, a petty end. Complex means used when more simple would suffice.", "Treachery in the Past, Event, Accident, Remarkable Incident.", R.drawable.swords8));
		ret.add(new Card("Nine of Swords", "Utter desolation. Death, failure, miscarriage, delay, deception, disappointment, or despair.", "Imprisonment, suspicion, doubt, reasonable fear, shame.", R.drawable.swords9));
		ret.add(new Card("Ten of Swords", "Succumbing before the onslaught of inevitable forces, perseverance against great odds. Success at great price.", "Passing Success, Momentary Advantage.", R.drawable.swords10));
		ret.add(new Card("Page of Swords", "Wisdom, strength, acuteness, subtleness in material things, grace and dexterity.", "That which is unforeseen, Vigilance, Support.", R.drawable.pageswords));
		ret.add(new Card("Knight of Swords", "Full of ideas and thoughts and designs, distrustful, suspicious, firm in friendship and enmity, careful, slow, over-cautious. Symbolises Alpha and Omega, the Giver of Death who slays as fast as he creates.", "Harsh, malicious, plotting, obstinate, yet hesitating and unreliable.", R.drawable.knightswords));
		ret.add(new Card("Queen of Swords", "Intensely perceptive, keen observation, subtle, quick, confident, often perseveringly accurate in superficial things, graceful, fond of dancing and balancing. Ill-dignified, cruel, sly, deceitful, unreliable, though with a good exterior.", "Malice, bigotry, artifice, prudery, bale, deceit.", R.drawable.queenswords));
		ret.add(new Card("King of Swords", "He is active, clever, subtle, fierce, delicate, courageous, skillful, bit inclined to domineer. Also to overvalue small things.", "Cruelty, perversity, barbarity, perfidy, evil intention.", R.drawable.kingswords));	
		// Cups occupy indices 64 to 77, the end of the list.
		ret.add(new Card("Ace of Cups", "Pleasure and happiness. The influence of the Great Mother, who creates freely through the subtle pressure of the waters.", "Change, Novelty, Metamorphosis, Inconstancy.", R.drawable.cups1));
		ret.add(new Card("Two of Cups", "Harmony born of a deep and abiding wisdom. A marriage in the Visible or Invisible World as an expression of harmony, plenty.", "Crossed desires, Obstacles, Opposition, Hindrance.", R.drawable.cups2));
		ret.add(new Card("Three of Cups", "Correct judgement; full measure of all good things upon proper understanding of the situation at hand; a verdict of law that offers benefit, pleasure and prosperity; the understanding of death gives one access to the pleasures of life.", "Expedition of business, Quickness, Celerity, Vigilance.", R.drawable.cups3));
		ret.add(new Card("Four of Cups", "The gentle care of the mother; a desire to return to safe haven; a desire to nurture; over-protectiveness imposing unnecessary limits.", "Novelty, presage, new instruction, new relations.", R.drawable.cups4));
		ret.add(new Card("Five of Cups", "Trouble, worry, loss, possible onset of disease.", "Arrival, Return, News, Surprise, False projects.", R.drawable.cups5));
		ret.add(new Card("Six of Cups", "The joy of will manifest, the questioner's Work in its fullness.", "The Future, that which is to come, Shortly, Soon.", R.drawable.cups6));
		ret.add(new Card("Seven of Cups", "In affairs of the emotions there is to be a bridging or a joining of elements. A marriage is the most obvious manifestation whether the elements of the marriage are two people or a bringing together of ways in which the world is being perceived.", "Plan, Design, Resolution, Decision.", R.drawable.cups7));
		ret.add(new Card("Eight of Cups", "Correct impulse leading to equivocal action; a sense of the matter at hand which cannot be put into words; a breakdown of communication; falsehood thought confusion, not malice.", "Great joy, happiness, feasting.", R.drawable.cups8));
		ret.add(new Card("Nine of Cups", "Cyclic change, a return to beginnings after a cycle is complete, orderly change. Enchantment, happiness.", "Faults, Errors, Mistakes, Imperfections.", R.drawable.cups9));
		ret.add(new Card("Ten of Cups", "Favourable outcome when the last words are said and the last things done.", "Repose of the false heart, indignation, violence. Quarrels.", R.drawable.cups10));
		ret.add(new Card("Page of Cups", "Sweetness, poetry, gentleness, and kindness. Imagination, dreamy, at times indolent, yet courageous if roused.", "A Flatterer, Deception, Artifice.", R.drawable.pagecups));
		ret.add(new Card("Knight of Cups", "He is subtle, violent, crafty and artistic. A fierce nature with calm exterior. Powerful for good or evil, but more attracted by the evil, if allied with apparent Power or Wisdom.", "Arrival, Approach, Advance. Duplicity.", R.drawable.knightcups));
		ret.add(new Card("Queen of Cups", "She is imaginative, poetic, kind, yet not willing to take much trouble for another. Coquettish, good-natured, underneath a dreamy appearance. Imagination stronger than feeling.", "A Woman in good position, but inter meddling, and to be distrusted; Success, but with some attendant trouble.", R.drawable.queencups));
		ret.add(new Card("King of Cups", "Graceful, poetic, venusian, indolent, but enthusiastic if roused.", "A Man of good position, but shifty in his Dealings, Distrust, Doubt, Suspicion.", R.drawable.kingcups));
		
		
		return ret;
	}
	
	/**
	 * Builds 23 rune cards, each with a stone image as resource and an ice image as altResource.
	 * Gebo, Hagalaz, Isa, Jera, Sowilo, Ingwaz and Dagaz have an empty reversed meaning, so
	 * getCardRDesc gives their upright text.
	 */
	public ArrayList<Card> getRuneCards()
	{
		ArrayList<Card> ret = new ArrayList<Card>();		
		
		ret.add(new Card("Fehu", "Abundance, harvest, financial strength in the present or near future. Possessions gained, good fortune. Hope, success and happiness.", "Loss of property, self-esteem, or something that you worked hard to gain. Possible failure is represented. Greed, a lack of harmony, potential loss of income or other finances.", R.drawable.fehu_stone, R.drawable.fehu_ice));
		ret.add(new Card("Uruz", "Physical strength, power, and unguessed potentials. Great personal energy is at hand. Freedom, courage and tenacity are in evidence. Unexpected changes, usually of a positive nature are at hand. Sexual desire, masculine potency.", "Physical weakness and illness are a possibility. Could be dominated by others. Violence and brutality, ones own strength used against oneself.", R.drawable.uruz_stone, R.drawable.uruz_ice));
		ret.add(new Card("Thurisaz", "Indicates there is work to be done inside and outside of the oneself. A rune of non-action, and of contemplation. Now is not the time for decisions. A sign of possible, and likely positive change. A cleansing flame.", "Personal relationships could be in jeopardy. Expectations are disrupted and desired outcomes will elude you. Hasty decisions will cause regrets. Full contemplation of choices is called for here.", R.drawable.thurisaz_stone, R.drawable.thurisaz_ice));
		ret.add(new Card("Ansuz", "A revealing message or insight, communication and signals. Good news can be disguised as bad. Unexpected inspiration, and true vision. Words are power and naming is timely. Good health and harmony.", "A sense of futility and wasted motion, failed communications and lack of clarity. Inability to grasp a current situation.", R.drawable.ansuz_stone, R.drawable.ansuz_ice));
		ret.add(new Card("Raidho", "Journeys are at hand, both in physical terms, and in spiritual matters. The voyage can take the form of a self-discovery, or be an actual traveling to another place. This rune is also concerned with communications, with an attunement to something which has two sides.", "Loss of relationships, a crisis, stasis, and irrationality. Disruption, dislocation, or a possible death", R.drawable.raidho_stone, R.drawable.raidho_ice));
		ret.add(new Card("Kenaz", "This indicates the opening of knowledge and creativity. Also an opening of relationships an understanding between two people. The fire of life, the fire of transformation and regeneration.", "The loss of light and vision, break-up of relationships because of self-closing. A loss or lack of creativity and imagination.", R.drawable.kenaz_stone, R.drawable.kenaz_ice));
		ret.add(new Card("Gebo", "Gifts, both in the sense of sacrifice and of generosity, indicating balance. A partnership of some nature, whether in love, business, or friendship, is at hand.", "", R.drawable.gebo_stone, R.drawable.gebo_ice));
		ret.add(new Card("Wunjo", "Joy, comfort, and pleasure. Journeys happy end is here. Trouble has passed by and tiresome tasks are complete. Success and recognition of worth are at hand.", "Sorrow, strife, and alienation. Failure and feelings of worthlessness are upon you. Trouble is your rider.", R.drawable.wunjo_stone, R.drawable.wunjo_ice));
		ret.add(new Card("Hagalaz", "Elemental destruction, uncontrolled forces and events. A great awakening is at hand, either gradual, or the ripping away the very fabric of ones reality.", "", R.drawable.hagalaz_stone, R.drawable.hagalaz_ice));
		ret.add(new Card("Nauthiz", "Obstacles and delays, restrictions imposed by others or ourselves. Restraint leading to strength and innovation. Distress, confusion, and conflict are yours. Plus the power of will to overcome them. A time to exercise patience. Identify one's own fate. A rune of major self-initiated change.", "Constraint of freedom, a time of pain and suffering. A time of want, deprivation, need, and poverty.", R.drawable.nauthiz_stone, R.drawable.nauthiz_ice));
		ret.add(new Card("Isa", "A time of non-movement, and a need for patience. Physical, mental, and emotional blocks to thought or activity. Goals and desires are at a standstill. Now is a time to turn inward and wait for what is to come, and to seek clarity. This rune reinforces runes around it.", "", R.drawable.isa_stone, R.drawable.isa_ice));
		ret.add(new Card("Jera", "The results of earlier efforts are now realized. A time of peace and prosperity. The promise of success to come.", "", R.drawable.jera_stone, R.drawable.jera_ice));
		ret.add(new Card("Perthro", "Uncertainty of meaning, a secret matter, a mystery, hidden things and occult abilities. Initiation, the gaining knowledge of one's destiny, to become knowledge of future matters, determining the future of your own path.", "Loneliness and unease, an inability to see ones direction", R.drawable.perthro_stone, R.drawable.perthro_ice));
		ret.add(new Card("Algiz", "A rune of protection, and a shield against harm. New opportunities and challenges are characteristic of this rune. A rune of warding against evil. A connection with the gods, bringing an awakening to a higher self.", "A warning of hidden dangers, of consumption by divine forces, or a loss of your divine link", R.drawable.algiz_stone, R.drawable.algiz_ice));
		ret.add(new Card("Sowilo", "A time of great power which will be available to you for positive changes in your life. Guidance, hope, success, goals achieved, honor. A joining or contact between the Self and the self", "", R.drawable.sowilo_stone, R.drawable.sowilo_ice));
		ret.add(new Card("Tiwaz", "Knowing where one's true strengths lie, and having a willingness to sacrifice the self. Victory and success in war, competition, or conflict.", "Defeat in war and conflict, failure in competition. A lessening of passion, a failure or loss in relationships.", R.drawable.tiwaz_stone, R.drawable.tiwaz_ice));
		ret.add(new Card("Berkano", "A rebirth and growth both actual and symbolic both mental and physical. Regenerative power and the light of spring. A renewal, and promise of new beginnings, of new growth.", "A warning of domestic troubles. A loss of desire, of love. A stagnation of the spirit", R.drawable.berkano_stone, R.drawable.berkano_ice));
		ret.add(new Card("Ehwaz", "Points to changes in dwellings, in lifestyles, or attitudes. Shows transition and change for the better. Gradual development and steady progress are indicated by this rune.", "A blockage in movement or a denial of desires.", R.drawable.ehwaz_stone, R.drawable.ehwaz_ice));
		ret.add(new Card("Mannaz", "Expect to receive some sort of aid or cooperation now. Intelligence, and forethought, the skill and ability to create. Represents a time of major growth and change.", "Look to yourself for the blockages and enemies of your progress. The solution to troubles is within, not without. Expect no help now.", R.drawable.mannaz_stone, R.drawable.mannaz_ice));
		ret.add(new Card("Laguz", "The characteristics of this rune are water, fluidity, the sea, the ebb and flow of emotions, careers, and relationships. Plus the healing power of renewal. It signals a time for self-cleansing, for realigning.", "A warning of a period of confusion in your life, of failing to draw upon the wisdom of instinct. You may be making poor decisions, judgements, and trying to exceed your own strength.", R.drawable.laguz_stone, R.drawable.laguz_ice));
		ret.add(new Card("Ingwaz", "A rune of great power, marking a new life, a new path, or joyful deliverance. A time when all loose strings are tied and you are free to move in a new direction. Listen to the voice within yourself.", "", R.drawable.ingwaz_stone, R.drawable.ingwaz_ice));
		ret.add(new Card("Othala", "Real property is also indicated for this is the rune of acquisition, of inherited property or possessions. The acquisition may however come from something you must give up.", "Negligence and a refusal to see clearly. Pain and suffering caused to others by ones actions.", R.drawable.othala_stone, R.drawable.othala_ice));
		ret.add(new Card("Dagaz", "A major shift or breakthrough, awakening, awareness. Daylight clarity as opposed to nighttime uncertainty. A time to plan or embark upon an enterprise. The power of change directed by your own will, transformation", "", R.drawable.dagaz_stone, R.drawable.dagaz_ice));
		
		return ret;
	}
	
	/**
	 * Returns the reading's own list, not a copy, so reordering it, for example with cut in place,
	 * changes which card each index and each later draw refers to.
	 */
	public ArrayList<Card> getCards()
	{
		return cards;
	}
}
