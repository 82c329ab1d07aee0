/*
 * Shows the app's settings, read from the ConfigCore singleton, and writes each checkbox or radio
 * change back as soon as it is clicked. The font boost field is different: its text is only parsed
 * and stored when onExit runs, and onExit then closes the activity.
 */
package com.taldenor.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.taldenor.data.ConfigCore;

public class OptionsView extends Activity implements View.OnClickListener
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.options);

        // Each control is first set from ConfigCore and then registered with this activity, so
        // onClick can write any change back straight away.
        CheckBox cb = (CheckBox) this.findViewById(R.id.reversalsCheck);
        cb.setOnClickListener(this);
        cb.setChecked(ConfigCore.instance().usingReversals());

        cb = (CheckBox) this.findViewById(R.id.meaningsCheck);
        cb.setOnClickListener(this);
        cb.setChecked(ConfigCore.instance().usingReverseMeanings());

        cb = (CheckBox) this.findViewById(R.id.checkBox1);
        cb.setOnClickListener(this);
        cb.setChecked(ConfigCore.instance().usingSimShuffle());

        // Both radio buttons come from one flag: radio0 checked means ice runes off, and radio1
        // checked means ice runes on.
        RadioButton rb = (RadioButton) this.findViewById(R.id.radio0);
        rb.setChecked(!ConfigCore.instance().usingIceRunes());
        rb.setOnClickListener(this);

        rb = (RadioButton) this.findViewById(R.id.radio1);
        rb.setChecked(ConfigCore.instance().usingIceRunes());
        rb.setOnClickListener(this);

        EditText et = (EditText) this.findViewById(R.id.editText1);
        // Shown as decimal text; edits are not saved until onExit.
        et.setText("" + ConfigCore.instance().fontBoost());
    }

    /**
     * Dispatches on the view id; each branch casts to the widget type that onCreate registered for
     * that id. Clicks from any other id are ignored.
     */
    public void onClick(View v)
    {
        if(v.getId() == R.id.reversalsCheck)
        {
            CheckBox cb = (CheckBox) v;
            if(cb != null)
                ConfigCore.instance().setReversals(cb.isChecked());
        }
        else
        if(v.getId() == R.id.radio0)
        {
            RadioButton rb = (RadioButton) v;
            // radio0 stands for the opposite setting, so its checked state is negated before it is
            // stored.
            ConfigCore.instance().setIceRunes(!rb.isChecked());
        }
        else
        if(v.getId() == R.id.radio1)
        {
            RadioButton rb = (RadioButton) v;
            ConfigCore.instance().setIceRunes(rb.isChecked());
        }
        else
        if(v.getId() == R.id.meaningsCheck)
        {
            CheckBox cb = (CheckBox) v;
            ConfigCore.instance().setReverseMeanings(cb.isChecked());
        }
        else
        if(v.getId() == R.id.checkBox1) // simulated shuffle
        {
            CheckBox cb = (CheckBox) v;
            ConfigCore.instance().setSimShuffle(cb.isChecked());
        }
    }

    public void onExit(View v)
    {
        EditText et = (EditText) findViewById(R.id.editText1);
        if(et != null)
        {
            String val = et.getText().toString();
            try
            {
                // A number such as "3" stores 3. Empty or non-numeric text, such as "abc", or a
                // value outside int range throws, and the catch then skips the setter. In that
                // case the previous boost stays and the activity still finishes.
                int ival = Integer.parseInt(val);
                ConfigCore.instance().setFontBoost(ival);
            }
            catch(Exception e)
            {
                // do nothing
            }
        }
        this.finish(); // return to caller
    }
}
