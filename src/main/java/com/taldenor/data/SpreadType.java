/*
 * Builds and caches the catalogs of reading layouts. Each SpreadType holds a name, a description,
 * a deck type code, a display color and an ordered list of SpreadPosition slots. getTarotSpreads
 * and getRuneSpreads each fill their static list on the first call and return that same list on
 * every later call. Entries wrapped in !ConfigCore.FREE are added only if the flag is false during
 * that first call, so later changes to the flag do not alter a list that already exists.
 * getSpreadByName makes sure both lists exist before it searches them, while getGeoSpreads returns
 * its field without building anything.
 */
package com.taldenor.data;

import java.util.ArrayList;

public class SpreadType {
	/**
	 * These package-private caches stay null until their getter first runs. After that, every
	 * caller shares the same list instances, so a change a caller makes to a returned list is seen
	 * by all later callers.
	 */
	static ArrayList<SpreadType> geoSpreads_, tarotSpreads_, runeSpreads_;
	
	/**
	 * spreadName is the key that getSpreadByName compares with a case-sensitive equals. "Random"
	 * and "Celtic Cross" appear in both the tarot and the rune lists, and "Diamond" can appear in
	 * both.
	 */
	public String spreadName, description;
	/**
	 * Stays null until addPosition is first called. The rune "Random" entry never calls it, so its
	 * spots is null rather than an empty list, and code that walks spots has to allow for that.
	 */
	public ArrayList<SpreadPosition> spots;
	/**
	 * The deck type, TarotReading.TAROT for tarot spreads and TarotReading.RUNE for rune spreads.
	 */
	public int type_;
	/**
	 * Holds a "#RRGGBB" hex string. Every tarot spread sets one. Among the rune spreads only
	 * "Random" sets it, so every other rune entry keeps null.
	 */
	public String color;
	
	/**
	 * Only the name, description and type are set here. Both spots and color stay null until they
	 * are assigned afterwards.
	 */
	public SpreadType(int type,String name,String desc) {
		spreadName = name;
		description = desc;
		type_ = type;
	}
	
	/**
	 * Creates the list on first use, then appends. List order is therefore the order of the calls,
	 * which does not have to follow the third SpreadPosition argument.
	 */
	public void addPosition(SpreadPosition p) {
		if (spots == null)
			spots = new ArrayList<SpreadPosition>();
		spots.add(p);
	}
	
	/**
	 * Builds the list once and returns the cached list after that. ConfigCore.FREE is read only
	 * while that first build runs. With the flag true, 10 spreads are added; with it false, 17.
	 */
	public static ArrayList<SpreadType> getTarotSpreads() {
		if (tarotSpreads_ == null) {
			tarotSpreads_ = new ArrayList<SpreadType>();
			// Unlike the rune "Random" entry, this one gets a single position, made the same way
			// as the "One Card" position below.
			SpreadType s = new SpreadType(TarotReading.TAROT,"Random","Randomly determine the spread to use");
			s.color = "#FFFFFF";
			s.addPosition(new SpreadPosition(0,0,1));
			tarotSpreads_.add(s);
			s = new SpreadType(TarotReading.TAROT,"One Card","Concise spread used to quickly assess a situation, or to reduce it to a single point");
			s.addPosition(new SpreadPosition(0,0,1));
			s.color = "#FFFF00";
			tarotSpreads_.add(s);
			s = new SpreadType(TarotReading.TAROT,"Celtic Cross","Provides insight into many aspects of a situation and how you play into it");
			s.color = "#FFFF00";
			// Celtic Cross adds ten positions whose third arguments run from 0 to 9. It is the
			// only tarot spread here whose sequence starts at 0 instead of 1.
			SpreadPosition p = new SpreadPosition(0,0,0);
			p.description = "Top left: the overall air of the main issue";
			s.addPosition(p);
			p = new SpreadPosition(1,2,1);
			p.description = "Cross center: the obstacle";
			s.addPosition(p);
			p = new SpreadPosition(1,1,2);
			p.description = "Cross top: the goal or fullest achievement";
			s.addPosition(p);
			p = new SpreadPosition(1,3,3);
			p.description = "Cross bottom: the foundation of the issue";
			s.addPosition(p);
			p = new SpreadPosition(0,2,4);
			p.description = "Cross left: temporary influence or item to let go of";
			s.addPosition(p);
			p = new SpreadPosition(2,2,5);
			p.description = "Cross right: oncoming influence or item to grasp";
			s.addPosition(p);
			p = new SpreadPosition(4,3,6);
			p.description = "Staff root: your part or demeanor";
			s.addPosition(p);
			p = new SpreadPosition(4,2,7);
			p.description = "Staff lower: the environment and interactions";
			s.addPosition(p);
			p = new SpreadPosition(4,1,8);
			p.description = "Staff upper: your hopes, fears, and the unexpected";
			s.addPosition(p);
			p = new SpreadPosition(4,0,9);
			p.description = "Staff top: the anticipated outcome";
			s.addPosition(p);
			tarotSpreads_.add(s);
			s = new SpreadType(TarotReading.TAROT,"Past, Present, and Future","3 card spread summarizing the past, present, and future");
			s.color = "#FFFF00";
			p = new SpreadPosition(0,0,1);
			p.description = "To the Left: an important element of the past";
			s.addPosition(p);
			p = new SpreadPosition(1,0,2);
			p.description = "In the center: the deciding factor of the present";
			s.addPosition(p);
			p = new SpreadPosition(2,0,3);
			p.description = "To the right: the critical element of the future";
			s.addPosition(p);
			tarotSpreads_.add(s);
			// Positions are added with third arguments 4, 5, 2, 3, 1, so the spots list order
			// differs from that numbering. Index 0 of spots holds the entry numbered 4.
			s = new SpreadType(TarotReading.TAROT,"Two Paths","Details a decision and two possible outcomes");
			s.color = "#FFFF00";
			p = new SpreadPosition(0,0,4);
			p.description = "One of the possible outcomes";
			s.addPosition(p);
			p = new SpreadPosition(2,0,5);
			p.description = "The other possible outcome";
			s.addPosition(p);
			p = new SpreadPosition(0,1,2);
			p.description = "The gravity towards the first outcme";
			s.addPosition(p);
			p = new SpreadPosition(2,1,3);
			p.description = "The gravity towards the second outcome";
			s.addPosition(p);
			p = new SpreadPosition(1,2,1);
			p.description = "The critical element that determines the path";
			s.addPosition(p);
			tarotSpreads_.add(s);
			s = new SpreadType(TarotReading.TAROT,"Twisting Path","Outlines the path ahead and the decisions to be made");
			s.color = "#FFFF00";
			p = new SpreadPosition(1,2,1);
			p.description = "The first decision to be made";
			s.addPosition(p);
			p = new SpreadPosition(0,1,2);
			p.description = "The first alternate (false) route";
			s.addPosition(p);
			p = new SpreadPosition(2,1,3);
			p.description = "The second decision to be made";
			s.addPosition(p);
			p = new SpreadPosition(3,2,4);
			p.description = "The second alternate (false) route";
			s.addPosition(p);
			p = new SpreadPosition(3,0,5);
			p.description = "The final destination";
			s.addPosition(p);
			tarotSpreads_.add(s);
			// Gated spreads are skipped, not replaced, so the index of each later spread depends
			// on the flag. With FREE true, "Cross and Triangle" sits at index 6; with it false,
			// "Horseshoe" takes index 6 and "Cross and Triangle" moves to 7.
			if (!ConfigCore.FREE) {
				s = new SpreadType(TarotReading.TAROT,"Horseshoe","General purpose spread suitable for most questions");
				s.color = "#FFFF00";
				p = new SpreadPosition(0,3,1);
				p.description = "The Past";
				s.addPosition(p);
				p = new SpreadPosition(0,2,2);
				p.description = "The Present";
				s.addPosition(p);
				p = new SpreadPosition(1,1,3);
				p.description = "What is Hidden";
				s.addPosition(p);
				p = new SpreadPosition(2,0,4);
				p.description = "The Obstacles";
				s.addPosition(p);
				p = new SpreadPosition(3,1,5);
				p.description = "Others' Attitudes";
				s.addPosition(p);
				p = new SpreadPosition(4,2,6);
				p.description = "You Will";
				s.addPosition(p);
				p = new SpreadPosition(4,3,7);
				p.description = "The Outcome";
				s.addPosition(p);
				tarotSpreads_.add(s);
			}
			// This spread is outside any FREE check, so it is added in both modes.
			s = new SpreadType(TarotReading.TAROT,"Cross and Triangle","Traditional spread developed by the Hermetic Order of the Golden Dawn");
			s.color = "#FFFF00";
			p = new SpreadPosition(1,1,1);
			p.description = "Your major energy manifest in life";
			s.addPosition(p);
			p = new SpreadPosition(1,0,2);
			p.description = "Element of Air (reason/thought)";
			s.addPosition(p);
			p = new SpreadPosition(2,1,3);
			p.description = "Element of Fire (creativity/motivation/passion)";
			s.addPosition(p);
			p = new SpreadPosition(1,2,4);
			p.description = "Element of Water (emotions/love)";
			s.addPosition(p);
			p = new SpreadPosition(0,1,5);
			p.description = "Element of Earth (physicality/position/material influence)";
			s.addPosition(p);
			p = new SpreadPosition(0,4,6);
			p.description = "One of the oppositions";
			s.addPosition(p);
			p = new SpreadPosition(2,4,7);
			p.description = "The other opposition";
			s.addPosition(p);
			p = new SpreadPosition(1,3,8);
			p.description = "The resolving factor";
			s.addPosition(p);
			p = new SpreadPosition(1,4,9);
			p.description = "Final outcome";
			s.addPosition(p);
			tarotSpreads_.add(s);
			// Both "Openings and Challenges" and the tarot "Diamond" are added only when FREE is
			// false.
			if (!ConfigCore.FREE) {
				s = new SpreadType(TarotReading.TAROT,"Openings and Challenges","Designed to answer a specific question of nearly any nature. Peering into past, present, and future conditions surrounding that question.");
				s.color = "#FFFF00";
				p = new SpreadPosition(0,1,1);
				p.description = "Past Influences";
				s.addPosition(p);
				p = new SpreadPosition(1,1,2);
				p.description = "Present Influences";
				s.addPosition(p);
				p = new SpreadPosition(2,1,3);
				p.description = "Future Influences";
				s.addPosition(p);
				p = new SpreadPosition(1,0,4);
				p.description = "Currents in Favor";
				s.addPosition(p);
				p = new SpreadPosition(0,0,5);
				p.description = "Opportunities";
				s.addPosition(p);
				p = new SpreadPosition(1,2,6);
				p.description = "Currents Against";
				s.addPosition(p);
				p = new SpreadPosition(2,2,7);
				p.description = "Obstacles";
				s.addPosition(p);
				tarotSpreads_.add(s);
				// Whether this entry exists changes name lookups. With FREE false,
				// getSpreadByName("Diamond") finds this tarot entry first. With FREE true it is
				// absent, so the same call returns the rune "Diamond" instead.
				s = new SpreadType(TarotReading.TAROT,"Diamond","A reading intended to be made without any question; for self assessment");
				s.color = "#FFFFFF";
				p = new SpreadPosition(2,2,1);
				p.description = "Overview of Self";
				s.addPosition(p);
				p = new SpreadPosition(3,1,2);
				p.description = "Ambitions and Goals";
				s.addPosition(p);
				p = new SpreadPosition(4,2,3);
				p.description = "Ideals and Dreams";
				s.addPosition(p);
				p = new SpreadPosition(3,3,4);
				p.description = "Accomplishments to Date";
				s.addPosition(p);
				p = new SpreadPosition(2,4,5);
				p.description = "Reliances and Faults";
				s.addPosition(p);
				p = new SpreadPosition(1,3,6);
				p.description = "Strengths";
				s.addPosition(p);
				p = new SpreadPosition(0,2,7);
				p.description = "Faults and Frailties";
				s.addPosition(p);
				p = new SpreadPosition(1,1,8);
				p.description = "Self Perceptions";
				s.addPosition(p);
				p = new SpreadPosition(2,0,9);
				p.description = "Desire";
				s.addPosition(p);
				tarotSpreads_.add(s);
			}
			// The "#EE5C42" color marks this spread and the relationship spreads that follow:
			// Existing Relationship, Ex-Love and The Mirror.
			s = new SpreadType(TarotReading.TAROT,"Relationship","Covers the interaction between two people or concepts");
			s.color = "#EE5C42";
			p = new SpreadPosition(0,0,1);
			p.description = "Your preception of yourself";
			s.addPosition(p);
			p = new SpreadPosition(2,0,2);
			p.description = "Your preception of the other";
			s.addPosition(p);
			p = new SpreadPosition(0,1,3);
			p.description = "How you feel about the other";
			s.addPosition(p);
			p = new SpreadPosition(2,1,4);
			p.description = "What's between you and the other";
			s.addPosition(p);
			p = new SpreadPosition(0,2,5);
			p.description = "How the other perceives you";
			s.addPosition(p);
			p = new SpreadPosition(2,2,6);
			p.description = "How the other feels";
			s.addPosition(p);
			p = new SpreadPosition(1,1,7);
			p.description = "The challenge";
			s.addPosition(p);
			tarotSpreads_.add(s);
			// Five positions, numbered 1 to 5 in the order they are added.
			s = new SpreadType(TarotReading.TAROT,"Existing Relationship","Peers into an existing relationship and it's direction");
			s.color = "#EE5C42";
			p = new SpreadPosition(0,1,1);
			p.description = "Asker's position in the relationship";
			s.addPosition(p);
			p = new SpreadPosition(2,1,2);
			p.description = "Asker's partner's position in the relationship";
			s.addPosition(p);
			p = new SpreadPosition(1,2,3);
			p.description = "The basis/past of the relationship";
			s.addPosition(p);
			p = new SpreadPosition(1,1,4);
			p.description = "What is between the two (the present)";
			s.addPosition(p);
			p = new SpreadPosition(1,0,5);
			p.description = "The Future";
			s.addPosition(p);
			tarotSpreads_.add(s);
			if (!ConfigCore.FREE) {
				// Nine positions, numbered 1 to 9 and added in that order.
				s = new SpreadType(TarotReading.TAROT,"Ex-Love","A large spread that examines the possibility of reoccurance with past lover");
				s.color = "#EE5C42";
				p = new SpreadPosition(0,0,1);
				p.description = "Past History";
				s.addPosition(p);
				p = new SpreadPosition(1,1,2);
				p.description = "Where the asker is";
				s.addPosition(p);
				p = new SpreadPosition(2,2,3);
				p.description = "Where the ex is";
				s.addPosition(p);
				p = new SpreadPosition(3,3,4);
				p.description = "How the asker really feels about getting back together";
				s.addPosition(p);
				p = new SpreadPosition(4,4,5);
				p.description = "How the ex feels about the possibility";
				s.addPosition(p);
				p = new SpreadPosition(4,0,6);
				p.description = "Who/what is in opposition?";
				s.addPosition(p);
				p = new SpreadPosition(3,1,7);
				p.description = "Who/what can help the asker?";
				s.addPosition(p);
				p = new SpreadPosition(1,3,8);
				p.description = "Something possibly unknown";
				s.addPosition(p);
				p = new SpreadPosition(0,4,9);
				p.description = "The Outcome";
				s.addPosition(p);
				tarotSpreads_.add(s);
				// Eight positions, numbered 1 to 8 in the order they are added.
				s = new SpreadType(TarotReading.TAROT,"The Mirror","For existing relationships (whether professional or not) meant to reveal inconcsistencies between persepectives");
				s.color = "#EE5C42";
				p = new SpreadPosition(1,0,1);
				p.description = "Summation of yourself";
				s.addPosition(p);
				p = new SpreadPosition(0,1,2);
				p.description = "How you see yourself";
				s.addPosition(p);
				p = new SpreadPosition(2,1,3);
				p.description = "How they see themselves";
				s.addPosition(p);
				p = new SpreadPosition(0,2,4);
				p.description = "What the other means to you";
				s.addPosition(p);
				p = new SpreadPosition(2,2,5);
				p.description = "What you mean to the other";
				s.addPosition(p);
				p = new SpreadPosition(0,3,6);
				p.description = "Obstacles";
				s.addPosition(p);
				p = new SpreadPosition(2,3,7);
				p.description = "Strengths";
				s.addPosition(p);
				p = new SpreadPosition(1,4,8);
				p.description = "Likely Result";
				s.addPosition(p);
				tarotSpreads_.add(s);
			}
			// The "#78AB46" color is shared with the two gated spreads that come after it.
			s = new SpreadType(TarotReading.TAROT,"Startup","A business related spread to use when starting out");
			s.color = "#78AB46";
			p = new SpreadPosition(0,0,1);
			p.description = "Should you?";
			s.addPosition(p);
			p = new SpreadPosition(1,0,2);
			p.description = "Is this your best option?";
			s.addPosition(p);
			p = new SpreadPosition(2,0,3);
			p.description = "Something else to consider?";
			s.addPosition(p);
			p = new SpreadPosition(0,1,4);
			p.description = "Influences acting against";
			s.addPosition(p);
			p = new SpreadPosition(1,1,5);
			p.description = "Influences in favor";
			s.addPosition(p);
			p = new SpreadPosition(1,2,6);
			p.description = "Who can help?";
			s.addPosition(p);
			p = new SpreadPosition(2,1,7);
			p.description = "Success?";
			s.addPosition(p);
			tarotSpreads_.add(s);
			// Both business spreads in this block exist only when FREE is false. In free mode,
			// "Startup" is therefore the last tarot entry.
			if (!ConfigCore.FREE) {
				s = new SpreadType(TarotReading.TAROT,"Money Money","Examines the current financial situation and it's near future");
				s.color = "#78AB46";
				p = new SpreadPosition(0,2,1);
				p.description = "Asker's current financial state";
				s.addPosition(p);
				p = new SpreadPosition(0,0,2);
				p.description = "Will money enter soon?";
				s.addPosition(p);
				p = new SpreadPosition(1,1,3);
				p.description = "Options that should be considered";
				s.addPosition(p);
				p = new SpreadPosition(2,0,4);
				p.description = "Who or what will bring the money?";
				s.addPosition(p);
				p = new SpreadPosition(2,2,5);
				p.description = "Outcome";
				s.addPosition(p);
				tarotSpreads_.add(s);
				s = new SpreadType(TarotReading.TAROT,"Growing and Expanding","Five card spread to assess considerations of expanding a business");
				s.color = "#78AB46";
				p = new SpreadPosition(0,0,1);
				p.description = "Is this the right time?";
				s.addPosition(p);
				p = new SpreadPosition(2,0,2);
				p.description = "Influences aiding expansion";
				s.addPosition(p);
				p = new SpreadPosition(4,0,3);
				p.description = "Influences hindering expansion";
				s.addPosition(p);
				p = new SpreadPosition(1,1,4);
				p.description = "Other factors to consider";
				s.addPosition(p);
				p = new SpreadPosition(3,1,5);
				p.description = "Will it succeed?";
				s.addPosition(p);
				tarotSpreads_.add(s);
			}
		}
		// Returns the field itself, not a copy. The caller gets the same list object each time.
		return tarotSpreads_;
	}
	
	/**
	 * Same lazy pattern as the tarot list, with ConfigCore.FREE checked only during the first
	 * build. This adds 6 rune spreads when the flag is true and 10 when it is false.
	 */
	public static ArrayList<SpreadType> getRuneSpreads() {
		if (runeSpreads_ == null) {
			runeSpreads_ = new ArrayList<SpreadType>();
			// No position is ever added here, so spots stays null, unlike the tarot "Random"
			// entry, which has one position.
			SpreadType s = new SpreadType(TarotReading.RUNE,"Random","Randomly determine the spread to use");
			s.color = "#FFFFFF";
			runeSpreads_.add(s);
			// From here on no rune spread sets color, so each keeps the null left by the
			// constructor.
			s = new SpreadType(TarotReading.RUNE,"Single Rune","Concise spread used to quickly assess a situation, or to reduce it to a single point");
			SpreadPosition p = new SpreadPosition(0,0,1);
			s.addPosition(p);
			runeSpreads_.add(s);
			// Three positions, numbered 1 to 3 and laid out in the order they are added.
			s = new SpreadType(TarotReading.RUNE,"Norn","Provides insight into many aspects of a situation and how you play into it");
			p = new SpreadPosition(0,0,1);
			p.description = "The Past";
			s.addPosition(p);
			p = new SpreadPosition(1,0,2);
			p.description = "The Present";
			s.addPosition(p);
			p = new SpreadPosition(2,0,3);
			p.description = "The Future";
			s.addPosition(p);
			runeSpreads_.add(s);
			// Five positions numbered 1 to 5, added in that order.
			s = new SpreadType(TarotReading.RUNE,"Cross","Five rune spread summarizing the past, present, and future");
			p = new SpreadPosition(0,1,1);
			p.description = "Something important in the past";
			s.addPosition(p);
			p = new SpreadPosition(1,1,2);
			p.description = "Critical factor of the present";
			s.addPosition(p);
			p = new SpreadPosition(1,0,3);
			p.description = "In your Favor";
			s.addPosition(p);
			p = new SpreadPosition(1,2,4);
			p.description = "Against You";
			s.addPosition(p);
			p = new SpreadPosition(2,1,5);
			p.description = "Key to the Future";
			s.addPosition(p);
			runeSpreads_.add(s);
			// Three positions, numbered 1 to 3 in the order they are added.
			s = new SpreadType(TarotReading.RUNE,"Fork","Details a decision and two possible outcomes");
			p = new SpreadPosition(0,0,1);
			p.description = "First Possible Outcome";
			s.addPosition(p);
			p = new SpreadPosition(2,0,2);
			p.description = "Other Possible Outcome";
			s.addPosition(p);
			p = new SpreadPosition(1,1,3);
			p.description = "Key to the Path";
			s.addPosition(p);
			runeSpreads_.add(s);
			// This rune "Diamond" has four positions. It is returned by getSpreadByName("Diamond")
			// only when the tarot list has no entry with that name, which happens when FREE is
			// true.
			s = new SpreadType(TarotReading.RUNE,"Diamond","Outlines the path ahead and the decisions to be made");
			p = new SpreadPosition(1,2,1);
			p.description = "The root of the issue";
			s.addPosition(p);
			p = new SpreadPosition(0,1,2);
			p.description = "First force acting on the issue";
			s.addPosition(p);
			p = new SpreadPosition(2,1,3);
			p.description = "Second force acting on the issue";
			s.addPosition(p);
			p = new SpreadPosition(1,0,4);
			p.description = "The Conclusion";
			s.addPosition(p);
			runeSpreads_.add(s);
			// All four spreads in this block, including the rune "Celtic Cross", are added only
			// when FREE is false.
			if (!ConfigCore.FREE) {
				s = new SpreadType(TarotReading.RUNE,"Five Star","Outlines the challenges and goals of a path");
				p = new SpreadPosition(0,0,1);
				p.description = "The Present";
				s.addPosition(p);
				p = new SpreadPosition(2,0,2);
				p.description = "The Challenge";
				s.addPosition(p);
				p = new SpreadPosition(4,0,3);
				p.description = "The goal you should pursue";
				s.addPosition(p);
				p = new SpreadPosition(1,1,4);
				p.description = "Worries";
				s.addPosition(p);
				p = new SpreadPosition(2,2,5);
				p.description = "The Result if Followed";
				s.addPosition(p);
				runeSpreads_.add(s);
				// Seven positions, numbered 1 to 7 in the order they are added.
				s = new SpreadType(TarotReading.RUNE,"World Tree","Rising from the earth towards the heavens, this spread is intended for introspection of the self");
				p = new SpreadPosition(0,4,1);
				p.description = "To Learn?";
				s.addPosition(p);
				p = new SpreadPosition(2,4,2);
				p.description = "The Challenge";
				s.addPosition(p);
				p = new SpreadPosition(1,3,3);
				p.description = "Guiding Force";
				s.addPosition(p);
				p = new SpreadPosition(1,2,4);
				p.description = "Source of Help";
				s.addPosition(p);
				p = new SpreadPosition(0,1,5);
				p.description = "Warnings";
				s.addPosition(p);
				p = new SpreadPosition(2,1,6);
				p.description = "To be Released";
				s.addPosition(p);
				p = new SpreadPosition(1,0,7);
				p.description = "The Conclusion";
				s.addPosition(p);
				runeSpreads_.add(s);
				// This name, and also "Random" and "Diamond", is used in the tarot list as well.
				// See getSpreadByName for which one a lookup returns.
				s = new SpreadType(TarotReading.RUNE,"Celtic Cross","");
				// The stored description is this text, because it overwrites the empty string
				// passed to the constructor one line above.
				s.description = "Like the Tarot version, a popular spread the gives insight into a situation of interest";
				p = new SpreadPosition(1,4,1);
				p.description = "Source of Confusion";
				s.addPosition(p);
				p = new SpreadPosition(1,3,2);
				p.description = "Where to Focus";
				s.addPosition(p);
				p = new SpreadPosition(1,2,3);
				p.description = "The Obstacle";
				s.addPosition(p);
				p = new SpreadPosition(2,1,4);
				p.description = "Source of Help";
				s.addPosition(p);
				p = new SpreadPosition(0,1,5);
				p.description = "Something Needed";
				s.addPosition(p);
				p = new SpreadPosition(1,0,6);
				p.description = "The Outcome";
				s.addPosition(p);
				runeSpreads_.add(s);
				// The description is passed as an empty string here and set on the next line.
				s = new SpreadType(TarotReading.RUNE,"Four Quarters","");
				s.description = "A generalized spread that uses a large number of runes to generate as much detail as possible";
				p = new SpreadPosition(0,1,1);
				p.description = "Strength or Weakness #1";
				s.addPosition(p);
				p = new SpreadPosition(0,0,2);
				p.description = "Strength or Weakness #2";
				s.addPosition(p);
				// This third position is numbered 10, and the last position added is numbered 0.
				// The eleven spots entries therefore come in the order 1, 2, 10, 3, 4, 5, 6, 7, 8,
				// 9, 0.
				p = new SpreadPosition(0,2,10);
				p.description = "Strength or Weakness #3";
				s.addPosition(p);
				p = new SpreadPosition(1,0,3);
				p.description = "Immediate Future Part #1";
				s.addPosition(p);
				p = new SpreadPosition(3,0,4);
				p.description = "Immediate Future Part #2";
				s.addPosition(p);
				p = new SpreadPosition(4,0,5);
				p.description = "Challenge #1";
				s.addPosition(p);
				p = new SpreadPosition(4,1,6);
				p.description = "Challenge #2";
				s.addPosition(p);
				p = new SpreadPosition(4,2,7);
				p.description = "Challenge #3";
				s.addPosition(p);
				p = new SpreadPosition(1,2,8);
				p.description = "Outcome Part #1";
				s.addPosition(p);
				p = new SpreadPosition(3,2,9);
				p.description = "Outcome Part #2";
				s.addPosition(p);
				p = new SpreadPosition(2,1,0);
				p.description = "Current Situation";
				s.addPosition(p);
				runeSpreads_.add(s);
			}
		}
		return runeSpreads_;
	}
	
	/**
	 * Unlike the other two getters, this one builds nothing. It returns geoSpreads_ as it is,
	 * which is null until something assigns that field.
	 */
	public static ArrayList<SpreadType> getGeoSpreads() {
		return geoSpreads_;
	}

	// Looks up a spread by name; tarot spreads are searched before rune spreads
	public static SpreadType getSpreadByName(String name) {
		// getRuneSpreads assigns runeSpreads_ itself, so this assignment stores the same
		// reference. Together, the two checks make sure both lists are built before the search,
		// whichever getter ran first.
		if (runeSpreads_ == null)
			runeSpreads_ = getRuneSpreads();
		if (tarotSpreads_ == null)
			tarotSpreads_ = getTarotSpreads();
		// A linear scan where the first exact match wins. getSpreadByName("Random") always returns
		// the tarot entry, which has one position. For "Celtic Cross", the tarot entry with ten
		// positions is returned, so the rune entries with those names are never returned. A lookup
		// with different letter case, such as "celtic cross", matches nothing and falls through to
		// null.
		for (int i = 0; i < tarotSpreads_.size(); i++)
			if (tarotSpreads_.get(i).spreadName.equals(name))
				return tarotSpreads_.get(i);
		// Reached only when no tarot name matched. For example, "Norn" or "Four Quarters" are
		// found only here.
		for (int i = 0; i < runeSpreads_.size(); i++)
			if (runeSpreads_.get(i).spreadName.equals(name))
				return runeSpreads_.get(i);
		// Reached for an unknown name, and also for a null name, because equals(null) is false for
		// every name.
		return null;
	}
}
