/*
 * Starts the app's launcher activity under Robolectric, then prints its title and each grid tile's
 * label. The entry activity is found by resolving the main launcher intent for the package, so the
 * test follows whichever activity the manifest marks as the launcher.
 */
package com.taldenor.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its launcher would and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.taldenor.free");
		// Takes the first match; if no activity resolves, get(0) throws and the test fails.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity a = Robolectric.buildActivity(cls, main).setup().get();
		// Runs tasks posted to the main looper during setup, so views filled later exist before
		// reading.
		ShadowLooper.idleMainLooper();
		System.out.println("Screen: " + a.getTitle());
		GridView grid = a.findViewById(R.id.gridView1);
		// Counts only the grid's current child views, not every adapter item.
		for (int i = 0; i < grid.getChildCount(); i++)
			System.out.println("  tile: " + ((TextView) grid.getChildAt(i).findViewById(R.id.textView1)).getText());
	}
}
