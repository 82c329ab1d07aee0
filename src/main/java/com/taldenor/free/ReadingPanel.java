/*
 * A Panel subclass whose drawing clears the whole canvas to black and then fills its drawing
 * rectangle with a default Paint, while touches go straight to Panel's own handling. Its static
 * fields hold a spread, a reading type and a code string for other code to set and read.
 */
package com.taldenor.free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taldenor.data.SpreadType;

public class ReadingPanel extends Panel {

	
	
	private class CardPos {
		public boolean inverse = false;
		public int left;
		public int right;
	}
	
	public static SpreadType spread = null;
	public static int readingType = 0; //0-Tarot, 1-Runes
	public static String code_;

	
			
	public ReadingPanel(Context context) {
		super(context);
	}

	public ReadingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

     public void onDraw(Canvas c) {
          Paint p = new Paint();
          c.drawColor(Color.BLACK);
          Rect r=new Rect();
          this.getDrawingRect(r);
          c.drawRect(r, p);
    }

    public boolean onTouchEvent(MotionEvent we) {
		return super.onTouchEvent(we);
	} 
}
