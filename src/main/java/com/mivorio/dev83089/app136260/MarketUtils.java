package com.mivorio.dev83089.app136260;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

class MarketUtils {

	private static final String DETAILS = "details?id=";
	private static final String SEARCH = "search?q=";

	/** True in a build published to a store other than Google Play and Amazon. */
	static boolean alternateMarket = false;

	static boolean isAmazonMarket() {
		return "Amazon".equals(Build.MANUFACTURER);
	}

	/** The Amazon form of a Google Play sublink, or "" when Amazon has none. */
	static String getAmazonLink(String url) {
		if (url.startsWith(DETAILS))
			return "android?p=" + url.substring(DETAILS.length());
		if (url.startsWith(SEARCH))
			return "android?s=" + url.substring(SEARCH.length());
		return "";
	}

	static boolean isAlternateMarket() {
		return alternateMarket;
	}

	/** The alternate store's link for a "details?id=" sublink, or null. */
	static String getAlternateMarketLink(Context context, String url) {
		String format = context.getString(R.string.alternate_market_link);
		if (!url.startsWith(DETAILS) || format.length() == 0)
			return null;
		return String.format(format, url.substring(DETAILS.length()));
	}

	static void openMarketLink(Context context, String uri, String httpUri) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		} catch (ActivityNotFoundException e) {
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(httpUri)));
			} catch (ActivityNotFoundException e2) {
				Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
