package com.mivorio.dev83089.app136260;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class AppInitializer {

	private static final String FIRST_START = "firstStart";

	/** Shows the About dialog on the app's very first start only. */
	static void initialize(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		if (preferences.getBoolean(FIRST_START, true)) {
			preferences.edit().putBoolean(FIRST_START, false).commit();
			activity.showDialog(0);
		}
	}
}
