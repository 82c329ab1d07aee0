/*
 * Launch screen that shows six options in a two-column grid and opens the matching screen when one
 * is tapped. LaunchAdapter draws the cells and the click listener handles taps, and both switch on
 * the same position number, so their cases must stay aligned. ConfigCore's FREE flag picks the
 * layout and blocks saved readings. The options menu holds one Exit item that finishes the
 * activity.
 */
package com.taldenor.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldenor.data.ConfigCore;
import com.taldenor.data.SaveDAO;

public class TarotActivity extends Activity
{
	/**
	 * Built in onCreate and used again in onResume, which relies on onCreate having run first, as
	 * the activity lifecycle ensures.
	 */
	LaunchAdapter adapter;
	Menu menu;
	
	@Override
	public void onResume()
	{
		super.onResume();
		adapter.notifyDataSetChanged();
	}
	
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Stores this activity in a static ConfigCore field; it is set on every creation, so it
        // always refers to the newest instance.
        ConfigCore.baseContext_ = this;
        if (ConfigCore.FREE)
        	setContentView(R.layout.main_menu_free);
        else
        	setContentView(R.layout.main_menu);
       
        GridView v=(GridView)findViewById(R.id.gridView1);
        adapter = new LaunchAdapter(this);
        v.setAdapter(adapter);
        v.setNumColumns(2);
        v.setVerticalSpacing(10);
        
        v.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) 
            {
            	Intent i = null; 
            	
            	// Each case must match the label drawn at the same position in
            	// LaunchAdapter.getView; a position with no case leaves i null, so nothing starts.
            	switch (position)
            	{
            	  case 0:
            		  i = new Intent(TarotActivity.this, SpreadSel.class);
            		  break;
            	  case 1:
            		  i = new Intent(TarotActivity.this, RuneSpreadSel.class);
            		  break;
            	  case 2:
            	  {
            		  SaveDAO sdao = new SaveDAO( TarotActivity.this );
            		  // Saved readings open only in the non-free build and only when getList("")
            		  // returns a non-empty list; otherwise a dialog explains why and i stays
            		  // null.
            		  if (ConfigCore.FREE == false && (sdao.getList("").size() > 0))
            			  i = new Intent(TarotActivity.this, LoadReading.class);
            		  else
            		  {
            			  if (ConfigCore.FREE)
            				  showPaidVersionDialog("Saved readings are available in the paid version of TaldeNor.");
            			  else
            				  showPaidVersionDialog("There are no saved readings to view.");
            		  }
            		  sdao.close();
            		  break;
            	  }
            	  case 3:
            		  i = new Intent(TarotActivity.this, RefList.class);
            		  break;
            	  case 4:
            		  i = new Intent(TarotActivity.this, OptionsView.class);
            		  break;
            	  case 5:
            		  i = new Intent(TarotActivity.this, HelpList.class);
            		  break;
            	}
            	
            	if (i != null)
            		TarotActivity.this.startActivity(i);
            }
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	super.onCreateOptionsMenu(menu);
    	// Keeps the menu in a field; returning true lets the menu be shown.
    	this.menu = menu;
    	addRegularMenuItems(menu);
		return true;
    }
    
    private void addRegularMenuItems( Menu menu )
    {
    	// Menu.FIRST is used as both the group and the item id, and onOptionsItemSelected matches
    	// on it.
    	int baseId = Menu.FIRST;
    	
    	menu.add(baseId, baseId, Menu.FIRST, "Exit");
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every selection returns true, so items other than Exit are consumed without any action.
        if (item.getItemId() == Menu.FIRST)
        	finish();
        	
    	return true;
    }
    
    /**
     * Shows any message with one Close button; the empty listener is enough because AlertDialog
     * dismisses itself when a button is pressed.
     */
    void showPaidVersionDialog(String msg)
    {
    	AlertDialog.Builder alertbox = new AlertDialog.Builder(TarotActivity.this);
    	
    	alertbox.setMessage(msg);
    	alertbox.setPositiveButton("Close",
    		new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface arg0, int arg1){
    				
    			}
    		});
    	
    	alertbox.show();
    }
    
    public class LaunchAdapter extends BaseAdapter
    {
    	LayoutInflater inflater;
    	Resources r;
    	
    	public LaunchAdapter(Context context)
    	{
    		r = context.getResources();
    		inflater=LayoutInflater.from(context);
    	}

    	public int	getCount() 
    	{
    		// Fixed count, which must equal the number of cases in getView and in the click
    		// listener.
    		return 6;
    	}

    	public Object	getItem(int pos) 
    	{
    		return null;
    	}

    	public long	getItemId(int pos) 
    	{
    		return pos;
    	}

    	public View	getView(int pos, View v, ViewGroup parent) 
    	{
    		LaunchHolder launchHolder;
    		String label = "";
    		int imgRes = 0;
    		
    		// A position outside 0 to 5 leaves the label empty and imgRes at 0.
    		switch (pos)
    		{
    		 case 0:
    		     label = "Tarot";
    		     imgRes = R.drawable.icon_tarot;
    		     break;
    		 case 1:
    		     label = "Runes";
    		     imgRes = R.drawable.icon_rune;
    		     break;
    		 case 2:
    		     label = "Saved Readings";
    		     imgRes = R.drawable.icon_saved;
    		     break;
    		 case 3:
    		     label = "Reference";
    		     imgRes = R.drawable.icon_reference;
    		     break;
    		 case 4:
    		     label = "Settings";
    		     imgRes = R.drawable.icon_settings;
    		     break;
    		 case 5:
    		     label = "Help";
    		     imgRes = R.drawable.icon_help;
    		     break;
    		}
    		
    		if (v == null)
    		{
    			// Inflated with no parent. Its text and image views are cached in a LaunchHolder
    			// tag, so recycled cells skip the lookups.
    			v = inflater.inflate(R.layout.griditem, null);
    			launchHolder = new LaunchHolder();
    		   		
    			launchHolder.textLbl = (TextView)v.findViewById(R.id.textView1);
    			// The font boost is added only when a cell is inflated, so a recycled cell is not
    			// enlarged a second time; for example, 20px plus a boost of 4 gives 24px, once.
    			launchHolder.textLbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, launchHolder.textLbl.getTextSize() + ConfigCore.instance().fontBoost());
    			launchHolder.imgV=(ImageView)v.findViewById(R.id.imageView1);
    			v.setTag(launchHolder); 
    		}
    		else
    			launchHolder = (LaunchHolder)v.getTag();
    		
    		// A recycled view that has no LaunchHolder tag is returned unchanged.
    		if (launchHolder != null)
    		{
    			launchHolder.textLbl.setText(label);
    			// When imgRes is 0 no image is set, so a recycled cell keeps the image it last
    			// showed.
    			if (imgRes != 0)
        			launchHolder.imgV.setImageResource(imgRes);
    		}
    		
    		
    		return v;
    	}
    }   
    
    public static class LaunchHolder
    {
    	public TextView textLbl; 
    	public ImageView imgV; 
    }
}
