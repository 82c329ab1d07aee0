package com.taldenor.free;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * A GridView whose touchable and focusable overrides only call through to GridView, so it acts as
 * a plain grid; Reading builds it in code in place of the inflated one.
 */
public class ReadingGrid extends GridView {

	public ReadingGrid(Context context) {
		super(context);
	}

	@Override
	public void addTouchables(ArrayList<View> views) {
		super.addTouchables(views);
	}
	
	@Override
	public void addFocusables(ArrayList<View> views, int aDir) {
		super.addFocusables(views, aDir);
	}

	@Override
	public void addFocusables(ArrayList<View> views, int aDir, int aMode) {
		super.addFocusables(views, aDir, aMode);
	}
}
