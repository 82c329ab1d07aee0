/*
 * Shared SQLite plumbing for one table per subclass: the constructor opens a writable database and
 * creates the table if sqlite_master lacks it, and the list, single, save and delete operations
 * build SQL from the subclass's table name and key. Subclasses supply the row-to-object and
 * object-to-values mappings plus id access, and assign preQuery and KEY_ID after super() returns.
 * Each instance holds its own open handle, which callers close when done.
 */
package com.taldenor.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public abstract class GenericDAO<T> extends SQLiteOpenHelper {
	//To allow gets based off row id or some other key
	protected String preQuery;
	protected String postQuery = "";
	protected String KEY_ID = "_id";
	protected SQLiteDatabase db;
	protected String tCreate;
	protected String dName;
	protected String tName;
	protected String TAG = "GenericDAO";
	
	protected abstract T mapRow(Cursor c);
	protected abstract ContentValues mapValues(T obj);
	protected abstract int idOf(T obj);
	protected abstract void setID(T obj, long id);
	
	public GenericDAO(Context ctx, String dbName, String tableCreate, String tableName, int ver) {
		super(ctx, dbName, null, ver);

	    if(ConfigCore.DEBUG){
	    	Log.i(TAG, "Creating or opening database [ " + dbName + " ].");
	    }
	    
		tCreate = tableCreate;
		dName = dbName;
		tName = tableName;
		
	    try
	    {
		    if(ConfigCore.DEBUG)
		    {
		    	Log.i(TAG,  "Creating or opening the database [ "+dbName+" ].");
		    }
	    	
			// Opening runs onCreate only when the database file is new; the sqlite_master check
			// below also covers a second table in an existing file, since CardSaves and Saves
			// share TarotUserDB at version 1.
			db = this.getWritableDatabase();

			//check for existence of the table
			String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'";
			Cursor c = db.rawQuery(query, null);

			if (c == null || c.getCount() <= 0)
			{
				c.close();
				try
				{
					db.execSQL(tCreate);
				}
				catch(SQLException se)
				{
				    if(ConfigCore.DEBUG)
				    {
				    	Log.e(TAG,  "Cound not create the database table according to the" +
				    			" SQL statement [ "+tCreate+" ].", se);
				    }
				}
			}
			else
				c.close();
	   }
	   catch(SQLiteException se)
	   {
		    if(ConfigCore.DEBUG)
		    {
		    	Log.e(TAG,  "Cound not create and/or open the database [ "+dbName+" ] that will be" +
		    			" used for reading and writing.", se);
		    }
	    }
	}

	@Override
    protected void finalize(){
		db.close();
    }

	@Override
	public void close(){
	    if(ConfigCore.DEBUG)
	    {
	    	Log.i(TAG,  "Closing the database [ "+dName+" ].");
	    }
		db.close();
	}

	@Override
    public void onCreate(SQLiteDatabase db) {
	    if(ConfigCore.DEBUG)
	    {
	    	Log.i(TAG,  "Trying to create database table if it isn't existed [ "+tCreate+" ].");
	    }
    	
		try {
			db.execSQL(tCreate);
		} catch (SQLException se) {
		    if(ConfigCore.DEBUG)
		    {
		    	Log.e(TAG,  "Cound not create the database table according to the SQL statement" +
		    			" [ "+tCreate+" ].", se);
		    }
		}
		catch (IllegalArgumentException ie)
		{
		    if(ConfigCore.DEBUG)
		    {
		    	Log.e(TAG, "Could not create table, it was not specified.", ie);
		    }
		}
    }
   
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	public ArrayList<T> getList(String query)
	{		
		ArrayList<T> ret = new ArrayList<T>();
		// The clause is concatenated raw, e.g. "WHERE SaveID = 3" gives "SELECT * FROM CardSaves
		// WHERE SaveID = 3".
		Cursor c = db.rawQuery(preQuery + query + postQuery, null);
		if ((c != null) && (c.getCount() > 0))
		{
			boolean first = true;
			// Moves to the first row, then one row per pass, stopping after the last row is
			// mapped; an empty result returns an empty list.
			do
			{
				if (first)
				{
					c.moveToFirst();
					first = false;
				}
				else
					c.move(1);
				ret.add(mapRow(c));
			}while (!c.isLast());
		}
		if (c != null)
			c.close();
		return ret;
	}
	
	public T getSingle(String query)
	{
		T ret = null;
		Cursor c = db.rawQuery(preQuery + query + postQuery, null);
		// Only the first matching row is mapped; null is returned when nothing matches.
		if ((c != null) && (c.getCount() > 0))
		{
			c.moveToFirst();
			ret = mapRow(c);
		}
		if (c != null)
			c.close();
		return ret;
	}
	
	public long saveOrUpdate(T thing)
	{
		long t;
		// An id of 0 marks an unsaved object; the insert's ROWID becomes its id, and the follow-up
		// update writes that id into the key column, which otherwise would still hold 0.
		if (idOf(thing) == 0) //new
		{
			t = db.insert(tName, null, mapValues(thing));
			setID(thing, t);
			db.beginTransaction();
			db.update(tName, mapValues(thing), "ROWID ="+idOf(thing), null);
		    db.setTransactionSuccessful();
		    db.endTransaction();
		}
		else
		{
			db.beginTransaction();
			db.update(tName, mapValues(thing), KEY_ID + "=" + idOf(thing), null);
			db.setTransactionSuccessful();
			db.endTransaction();
			// For an existing object the returned value is its own id; an update matching no row
			// changes nothing and inserts nothing.
			t = idOf(thing);
		}
		
		return t;
	}
	
	public int deleteTable()
	{
		db.beginTransaction();
		// The where-clause "1" matches every row, and the number removed is returned.
		int ret = db.delete(tName, "1", null);
		db.setTransactionSuccessful();
		db.endTransaction();
		return ret;
	}
	
	public int delete(T thing)
	{
		db.beginTransaction();
		int ret = db.delete(tName, KEY_ID + "=" + idOf(thing), null);
		db.setTransactionSuccessful();
		db.endTransaction();
		return ret;
	}
	
	public Cursor raw(String sql)
	{
		// Runs the SQL as given, without preQuery; the caller must close the returned cursor.
		return db.rawQuery(sql, null);
	}	
}
