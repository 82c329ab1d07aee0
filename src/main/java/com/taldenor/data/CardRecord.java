/*
 * Plain row holder for one card of a saved reading.
 */
package com.taldenor.data;

public class CardRecord {
	public int dbId_;
	public int saveId_;
	public int cardSub_;
	public boolean reversed_;
}
