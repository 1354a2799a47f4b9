/*
 * Reports page loads to the activity. onPageStarted sets showProgressOnMenu and shows the progress
 * indicator, and onPageFinished clears the flag and hides it. The flag changes before each call,
 * so code run by that call sees the new value.
 */
package com.mivorio.dev83089.app136260;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientHandler extends WebViewClient {

	private final Website70781 activity;

	WebViewClientHandler(Website70781 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showProgressOnMenu = true;
		activity.showProgressIndicator();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.showProgressOnMenu = false;
		activity.hideProgressIndicator();
	}
}
