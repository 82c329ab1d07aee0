/*
 * Holds the app's display and shuffle settings as a lazily built singleton, reading them from
 * SharedPreferences once and writing each change straight back. The constructor reads the default
 * preferences file first, then lets any key present in the "Prefs" file replace that value.
 * Setters update the field and commit only to "Prefs", so their values win on the next load.
 * baseContext_ must be set before the first instance() call or any setter, since both dereference
 * it.
 */
package com.taldenor.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConfigCore {
	/**
	 * Single shared instance, created by the first instance() call.
	 */
	static ConfigCore me;

	/**
	 * Context used for every preferences lookup; must be non-null before the singleton is built.
	 */
	public static Context baseContext_ = null;
	public static boolean FREE = true;
	public static boolean DEBUG = false;
	boolean marseilles_;
	boolean reversals_;
	boolean useReversalText_;
	boolean iceRunes_;
	boolean simulatedShuffle_;
	int fontBoost_;
	
	private ConfigCore()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(baseContext_);
		marseilles_ = prefs.getBoolean("PrefMarseilles", false);
		reversals_ = prefs.getBoolean("PrefReversals", false);
		useReversalText_ = prefs.getBoolean("PrefReverseMeanings", false);
		iceRunes_ = prefs.getBoolean("PrefIceRunes", false);
		simulatedShuffle_ = prefs.getBoolean("SimShuffle", false);
		
		// Values in the "Prefs" file, where the setters write, override the default-file values.
		prefs = baseContext_.getSharedPreferences("Prefs", 0);
		if (prefs.contains("PrefMarseilles"))
			marseilles_ = prefs.getBoolean("PrefMarseilles", false);
		if (prefs.contains("PrefReversals"))
			reversals_ = prefs.getBoolean("PrefReversals", false);
		if (prefs.contains("PrefIceRunes"))
			iceRunes_ = prefs.getBoolean("PrefIceRunes", false);
		if (prefs.contains("PrefReverseMeanings"))
			useReversalText_ = prefs.getBoolean("PrefReverseMeanings", false);
		if (prefs.contains("SimShuffle"))
			simulatedShuffle_ = prefs.getBoolean("SimShuffle", false);
		// FontBoost is read only from the "Prefs" file and defaults to 0 when absent.
		fontBoost_ = prefs.getInt("FontBoost", 0);
	}
	
	static public ConfigCore instance()
	{
		// Later calls return the cached object, so values are not reloaded if the preference files
		// change elsewhere.
		if (me == null)
			me = new ConfigCore();
		return me;
	}

	public boolean usingMarseilles() { return marseilles_; }
	public void setMarseilles(boolean aVal) { 
		marseilles_ = aVal; 
		SharedPreferences prefs = baseContext_.getSharedPreferences("Prefs", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("PrefMarseilles", aVal);
		// commit() writes synchronously, so the new value is persisted when the setter returns;
		// the other setters follow the same pattern with their own keys.
		editor.commit();
	}
	
	public boolean usingReversals() { return reversals_; }
	public boolean usingSimShuffle() { return simulatedShuffle_; }
	public boolean usingReverseMeanings() { return useReversalText_; }
	public int fontBoost() { return fontBoost_; }
	
	/**
	 * Any int is accepted and stored as given; no range is enforced here.
	 */
	public void setFontBoost(int val) {
		fontBoost_ = val;
		SharedPreferences pref = baseContext_.getSharedPreferences("Prefs", 0);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("FontBoost", fontBoost_);
		editor.commit();
	}
	
	public void setSimShuffle(boolean aVal) {
		simulatedShuffle_ = aVal;
		SharedPreferences prefs = baseContext_.getSharedPreferences("Prefs", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("SimShuffle", aVal);
		editor.commit();
	}
	
	public void setReverseMeanings(boolean aVal) {
		useReversalText_ = aVal;
		SharedPreferences prefs = baseContext_.getSharedPreferences("Prefs", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("PrefReverseMeanings", aVal);
		editor.commit();
	}
	
	public boolean usingIceRunes() { return iceRunes_; }

	public void setReversals(boolean aVal) { 
		reversals_ = aVal; 
		SharedPreferences prefs = baseContext_.getSharedPreferences("Prefs", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("PrefReversals", aVal);
		editor.commit();
	}
	
	public void setIceRunes(boolean aVal) { 
		iceRunes_ = aVal; 
		SharedPreferences prefs = baseContext_.getSharedPreferences("Prefs", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("PrefIceRunes", aVal);
		editor.commit();
	}
}
