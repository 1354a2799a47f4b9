/*
 * Answers each page's geolocation prompt with the activity's geolocationEnabled flag. It does not
 * retain the answer, so every request reads the current flag.
 */
package com.mivorio.dev83089.app136260;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

class WebChromeHandler extends WebChromeClient {

	private final Website70781 activity;

	WebChromeHandler(Website70781 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
