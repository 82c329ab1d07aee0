/*
 * One saved reading; its cards_ list is stored and loaded separately through CardRecordDAO.
 */
package com.taldenor.data;

import java.util.ArrayList;

public class Save {
	public int dbId_;
	public String saveName_;
	public ArrayList<CardRecord> cards_ = new ArrayList<CardRecord>();
	public String readingType_;
	public String spread_;
}
