/*
 * Hands each WebView download to another app as an ACTION_VIEW of its URL. The user agent,
 * disposition, MIME type and length are not used.
 */
package com.mivorio.dev83089.app136260;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class DownloadHandler implements DownloadListener {

	private final Website70781 activity;

	DownloadHandler(Website70781 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
