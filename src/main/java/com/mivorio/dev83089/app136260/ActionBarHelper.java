/*
 * Sets whether the action bar shows the title and answers the About menu item by showing dialog 0.
 * For any other item it returns false, leaving the item unhandled.
 */
package com.mivorio.dev83089.app136260;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

class ActionBarHelper {

	static void setUpActionBar(ActionBar actionBar, boolean showTitle) {
		actionBar.setDisplayShowTitleEnabled(showTitle);
	}

	static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
