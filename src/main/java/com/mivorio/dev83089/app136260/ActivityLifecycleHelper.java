package com.mivorio.dev83089.app136260;

import android.app.Activity;

/** Lifecycle hooks of Website70781; this app ties no service to them, so they do nothing. */
class ActivityLifecycleHelper {

	static void onBackPressed(Activity activity) {}

	static void onCreate() {}

	static void onDestroy() {}

	static void beforePause() {}

	static void onPause() {}

	static void onResume(Activity activity) {}

	static void onStart() {}

	static void onStop() {}
}
