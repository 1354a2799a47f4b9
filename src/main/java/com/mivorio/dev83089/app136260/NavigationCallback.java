/*
 * Switches screens from the action bar's drop-down list. The entry at the chosen position names a
 * class in R.array.activity_classes, under the app package. Activities are started. Any other
 * class is built through its no-argument constructor, its runIntent(Context) is called, and this
 * screen's own entry at index is then reselected. Picking the current entry again does nothing.
 */
package com.mivorio.dev83089.app136260;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

class NavigationCallback implements ActionBar.OnNavigationListener {

	private final Context context;
	private final int index;
	private final ActionBar actionBar;

	NavigationCallback(Context context, int index, ActionBar actionBar) {
		this.context = context;
		this.index = index;
		this.actionBar = actionBar;
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		if (itemPosition == index)
			return true;
		String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		try {
			// For example, the entry "Website70781" becomes the package name plus ".Website70781".
			Class<?> target = Class.forName(context.getPackageName() + "." + activityClasses[itemPosition]);
			if (Activity.class.isAssignableFrom(target)) {
				context.startActivity(new Intent(context, target));
			} else {
				// Store links open another app; this screen stays, so its entry is selected again.
				target.getMethod("runIntent", Context.class).invoke(target.newInstance(), context);
				actionBar.setSelectedNavigationItem(index);
			}
		} catch (ReflectiveOperationException e) {
			// A missing class, runIntent method or usable constructor fails here as an unchecked
			// exception.
			throw new RuntimeException(e);
		}
		return true;
	}
}
