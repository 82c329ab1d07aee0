package com.taldenor.data;

import android.content.Context;

import java.util.ArrayList;

public class DataAdapter {

	public static ArrayList<Save> getSaves(Context ctx)
	{
		//list saves
		SaveDAO sdao = new SaveDAO(ctx);
		// An empty query string lists every save.
		ArrayList<Save> saves = sdao.getList("");
		sdao.close();
		//fill in card list for each save
		CardRecordDAO rdao = new CardRecordDAO(ctx);
		for (int i = 0; i < saves.size(); ++i)
			saves.get(i).cards_ = rdao.getList("WHERE SaveID = " + saves.get(i).dbId_);
		rdao.close();
		return saves;
	}
	
	//assumes cards_ is filled in
	public static void saveReading(Save s, Context ctx)
	{
		SaveDAO sdao = new SaveDAO(ctx);
		// A new save gets its dbId_ here, and each card is then tied to it through saveId_.
		sdao.saveOrUpdate(s);
		sdao.close();
		CardRecordDAO rdao = new CardRecordDAO(ctx);
		for (int i = 0; i < s.cards_.size(); ++i) {
			s.cards_.get(i).saveId_ = s.dbId_;
			rdao.saveOrUpdate(s.cards_.get(i));
		}
		rdao.close();
	}
	
	//assumes cards_ is filled in
	public static void deleteReading(Save s, Context ctx)
	{
		// Cards are removed before the save row that owns them.
		CardRecordDAO rdao = new CardRecordDAO(ctx);
		for (int i = 0; i < s.cards_.size(); ++i)
			rdao.delete(s.cards_.get(i));
		rdao.close();
		SaveDAO sdao = new SaveDAO(ctx);
		sdao.delete(s);
		sdao.close();
	}
	
	
}
