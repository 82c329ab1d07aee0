/*
 * Maps Save objects to the Saves table of TarotUserDB for GenericDAO, keyed by SaveID.
 */
package com.taldenor.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class SaveDAO extends GenericDAO<Save> {
	public static String createString = 
		"CREATE TABLE Saves (SaveID int, SaveName varchar(256), Reading varchar(128), Spread varchar(256))";

	public SaveDAO(Context ctx) {
		super(ctx, "TarotUserDB", createString, "Saves", 1);
	    preQuery = "SELECT * FROM Saves ";
	    postQuery = "";
	    KEY_ID = "SaveID";
	    TAG = "SaveDAO";
	}
		
	protected Save mapRow(Cursor c) {
		Save r = new Save();
		r.dbId_ = c.getInt(0);
		// Columns are read by position in CREATE TABLE order; cards_ stays empty here and is
		// loaded from CardSaves separately.
		r.saveName_ = c.getString(1);
		r.readingType_ = c.getString(2);
		r.spread_ = c.getString(3);
		return r;
	}
	
	protected ContentValues mapValues(Save obj) {
		ContentValues cv = new ContentValues();
		// SaveID comes from dbId_, so a new save stores 0 until saveOrUpdate rewrites it with the
		// insert's row id.
		cv.put("SaveID", obj.dbId_);
		cv.put("SaveName", obj.saveName_);
		cv.put("Reading", obj.readingType_);
		cv.put("Spread", obj.spread_);

		return cv;
	}
	
	protected int idOf(Save obj) {
		return obj.dbId_;
	}
	
	protected void setID(Save obj, long id) {
		obj.dbId_ = (int)id;
	}
}
