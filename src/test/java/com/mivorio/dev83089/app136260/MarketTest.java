/*
 * Checks which link each store-link class opens in three setups: the default, an Amazon device and
 * an alternate-store build. With checkActivities on, an intent starts only if handle registered
 * its URI, so each assertion shows which link was opened. When no link resolves, the test checks
 * that the failure toast appears.
 */
package com.mivorio.dev83089.app136260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {

	private static final String APP = "com.mivorio.dev83089.app136260";

	private Activity context;

	@Before
	public void setUp() {
		context = Robolectric.buildActivity(Activity.class).get();
		// Without this, every startActivity would succeed, so the failure toast could never be
		// reached.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@After
	public void tearDown() {
		// alternateMarket is static, so it is reset here to keep later tests on the default path.
		MarketUtils.alternateMarket = false;
	}

	/** Lets an installed app take ACTION_VIEW of uri. */
	private void handle(String uri) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "viewer";
		info.activityInfo.name = "viewer.View";
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
	}

	private String opened() {
		// Taking the intent removes it from the queue, so each check sees only the latest start;
		// null means nothing started.
		Intent intent = shadowOf(context).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	@Test
	public void googlePlayOpensStoreAppThenWebThenToast() {
		handle("market://details?id=" + APP);
		new Market2530().runIntent(context);
		assertEquals("market://details?id=" + APP, opened());

		handle("http://play.google.com/store/apps/developer?id=dev83089");
		new Market2531().runIntent(context);
		assertEquals("http://play.google.com/store/apps/developer?id=dev83089", opened());

		handle("http://play.google.com/store/search?q=dev83089");
		new Market3734().runIntent(context);
		assertEquals("http://play.google.com/store/search?q=dev83089", opened());

		// None of the registered URIs matches this link, so nothing starts and the toast is shown
		// instead.
		new Market3735().runIntent(context);
		assertNull(opened());
		assertEquals(context.getString(R.string.unable_to_open_market_link), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void amazonDeviceOpensAmazonLinksOnly() {
		// With the manufacturer set to Amazon, isAmazonMarket is true and links take their Amazon
		// form, e.g. details?id=APP becomes android?p=APP.
		ShadowBuild.setManufacturer("Amazon");
		handle("http://www.amazon.com/gp/mas/dl/android?p=" + APP);
		new Market2530().runIntent(context);
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + APP, opened());

		handle("amzn://apps/android?s=website");
		new Market3735().runIntent(context);
		assertEquals("amzn://apps/android?s=website", opened());

		// No Amazon link resolves for the developer page, so nothing opens and the toast appears.
		new Market2531().runIntent(context);
		assertNull(opened());
		assertEquals(context.getString(R.string.unable_to_open_market_link), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void alternateStoreOpensItsLinkOrNothing() {
		MarketUtils.alternateMarket = true;
		handle("samsungapps://ProductDetail/" + APP);
		new Market2530().runIntent(context);
		assertEquals("samsungapps://ProductDetail/" + APP, opened());

		// getAlternateMarketLink returns null for anything but a details link, and the test
		// expects neither a started activity nor a toast.
		new Market3734().runIntent(context);
		assertNull(opened());
		assertNull(ShadowToast.getLatestToast());
	}
}
