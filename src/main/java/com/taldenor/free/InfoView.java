/*
 * Shows a titled help page built from intent extras: a title, an array of paragraphs and an
 * optional list of image ids. After inflating the layout it enlarges text views by the configured
 * boost. It then adds one text view per paragraph, each followed by its image when the list has a
 * nonzero id at that index.
 */
package com.taldenor.free;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;

import java.util.ArrayList;

public class InfoView extends Activity {
	
	private String[] contentText;
	private ArrayList<Integer> imageIds;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.helpview);
		
		
	    // Only direct children of the content frame are checked, so text views nested inside the
	    // inflated layout root are not enlarged by this loop.
	    ViewGroup vg = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
	    for (int i = 0; i < vg.getChildCount(); ++i) {
	            View v = vg.getChildAt(i);
	            if (v instanceof TextView) {
	                TextView tv = (TextView) v;
	                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + ConfigCore.instance().fontBoost());
	            }
	        }
    	// Assumes extras are present, as each HelpList builder sets title and paragraphs; images
    	// may be absent, and then the list stays null.
    	String title = getIntent().getExtras().getString("title");
    	contentText = getIntent().getExtras().getStringArray("paragraphs");
    	imageIds = getIntent().getExtras().getIntegerArrayList("images");
    	TextView v = (TextView) findViewById(R.id.textView1);
    	v.setText(title);
    	populateContentForm();
	}

    void populateContentForm()
    {
    	LinearLayout v = (LinearLayout) findViewById(R.id.form_content);
    	for (int i = 0; i < contentText.length; i++)
    	{
    		TextView tv = new TextView(this);
    		// Paragraph text uses a fixed size of 18 scaled pixels, without the font boost.
    		tv.setTextSize(18);
    		tv.setText(contentText[i]);
    		tv.setPadding(4, 10, 5, 0);
    		v.addView(tv);
    		// an image id of 0 means no image follows this paragraph
    		if (imageIds != null && imageIds.size() > i && imageIds.get(i) != 0)
    		{
    			ImageView iv = new ImageView(this);
    			iv.setPadding(4, 4, 4, 4);
    			iv.setImageResource(imageIds.get(i));
    			v.addView(iv);
    		}   			
    	}
    }
}
