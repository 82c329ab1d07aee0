/*
 * Maps CardRecord objects to rows of the CardSaves table in TarotUserDB, giving GenericDAO the
 * column mapping and id hooks its queries, inserts, updates and deletes call.
 */
package com.taldenor.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class CardRecordDAO extends GenericDAO<CardRecord> {
	public CardRecordDAO(Context ctx) {
		super(ctx, "TarotUserDB", "CREATE TABLE CardSaves (CardID int, SaveID int, CardSub int, Reversed int)", "CardSaves", 1);
		preQuery = "SELECT * FROM CardSaves "; postQuery = "";
		KEY_ID = "CardID";
	}
		
	protected CardRecord mapRow(Cursor c) {
		CardRecord r = new CardRecord();
		// Column indexes follow the CREATE TABLE order: CardID, SaveID, CardSub, Reversed.
		r.dbId_    = c.getInt(0);
		r.saveId_  = c.getInt(1);
		r.cardSub_ = c.getInt(2);
		r.reversed_ = c.getInt(3) > 0;
		return r;
	}
	
	protected ContentValues mapValues(CardRecord obj) {
		ContentValues cv = new ContentValues();
		cv.put("CardID", obj.dbId_);
		cv.put("SaveID", obj.saveId_);
		cv.put("CardSub", obj.cardSub_);
		// Reversed is an int column, so the flag is stored as 1 or 0 and read back as true when
		// greater than zero.
		cv.put("Reversed", ((obj.reversed_) ? 1 : 0));
		return cv;
	}
	
	protected int idOf(CardRecord obj) {
		return obj.dbId_;
	}
	
	protected void setID(CardRecord obj, long id) {
		obj.dbId_ = (int)id;
	}
}
