/*
 * Lets the user name and store a reading held in the static save_, which must be set before this
 * screen opens. Saving fills in the typed name, writes the reading through DataAdapter and treats
 * a dbId_ of zero or less as failure. Going back deletes the reading through SaveDAO instead.
 * Either path clears save_ and finishes.
 */
package com.taldenor.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.taldenor.data.DataAdapter;
import com.taldenor.data.Save;
import com.taldenor.data.SaveDAO;

public class SaveReading extends Activity {

	public static Save save_ = null;
	
	public void onCreate(Bundle aCreate) {
        super.onCreate(aCreate);
        this.setContentView(R.layout.save_reading);

	}
	
	public void onSave(View v) {
		TextView t = (TextView) this.findViewById(R.id.saveTextField);
		
		if (t == null || t.getText().toString().equals("") || save_ == null) {
			return;
		}
		
		save_.saveName_ = t.getText().toString();
		
		DataAdapter.saveReading(save_, this);
		
		long ret = save_.dbId_;
		
		save_ = null;
				
		if (ret <= 0) {
			Toast.makeText(this, "Data error: unable to save", 3).show();
		} else {
			Toast.makeText(this, "Reading saved", 3).show();
		}
		
		this.finish();
	}
	
	public void onBack(View v) {
		
		SaveDAO sdao = new SaveDAO(this);
		sdao.delete(save_);
		save_ = null;
		sdao.close();
		
		this.finish();
	}
}
