/*
 * Passes both constructors straight to View and adds no state or drawing of its own.
 */
package com.taldenor.free;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the drawn panels.
 */
public class Panel extends View {

	public Panel(Context context) {
		super(context);
	}

	public Panel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
