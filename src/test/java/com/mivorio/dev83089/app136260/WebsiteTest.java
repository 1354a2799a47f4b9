/*
 * Runs the Website70781 activity through Robolectric's full setup and checks what a user sees.
 * This covers the loaded page, the hidden title and navigation entries, the first-start About
 * dialog, restored history, the refresh and About items, the progress indicator, back handling,
 * navigation and downloads. Most tests use start, and actionMenu runs pending main-looper work
 * before searching the view tree.
 */
package com.mivorio.dev83089.app136260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ActionMenuView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

	/**
	 * URL loaded for the NAVIGATION_PAGE extra "/index.html".
	 */
	private static final String PAGE = "file:///android_asset/Website70781/index.html";

	private static Website70781 start(Intent intent) {
		// setup runs create, start, post-create and resume and makes the activity visible, so the
		// menu and the first-start dialog exist on return.
		return Robolectric.buildActivity(Website70781.class, intent).setup().get();
	}

	private static ActionMenuView actionMenu(Website70781 activity) {
		// Runs queued main-looper work, such as a pending menu rebuild, before the tree is
		// searched.
		shadowOf(Looper.getMainLooper()).idle();
		return StartApp.find(activity.getWindow().getDecorView(), ActionMenuView.class);
	}

	@Test
	public void opensConfiguredPageWithNavigationAndAboutOnFirstStartOnly() {
		Website70781 activity = start(null);
		assertEquals(activity.getString(R.string.Website70781_webview_content), shadowOf(activity.webView).getLastLoadedUrl());
		assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
		ActionBar actionBar = activity.getSupportActionBar();
		// Zero under this mask means the title is hidden.
		assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
		Spinner navigation = StartApp.find(activity.getWindow().getDecorView(), Spinner.class);
		String[] titles = activity.getResources().getStringArray(R.array.activity_titles);
		assertEquals(titles.length, navigation.getCount());
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], navigation.getItemAtPosition(i).toString());
		assertEquals(0, navigation.getSelectedItemPosition());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(activity.getString(R.string.about_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		// A second start in the same test sees the stored first-start flag, so no new dialog is
		// shown and the count stays 1.
		start(null);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void opensNavigationPageOrRestoresSavedState() {
		Intent intent = new Intent().putExtra("com.mivorio.dev83089.app136260.NAVIGATION_PAGE", "/index.html");
		ActivityController<Website70781> first = Robolectric.buildActivity(Website70781.class, intent).setup();
		assertEquals(PAGE, shadowOf(first.get().webView).getLastLoadedUrl());

		String visited = "file:///android_asset/Website70781/visited.html";
		// Adds a history entry so the saved state holds a page other than the first one.
		shadowOf(first.get().webView).pushEntryToHistory(visited);
		Bundle state = new Bundle();
		first.saveInstanceState(state);
		assertTrue(state.containsKey("android:viewHierarchyState"));
		// Built with the saved bundle and no intent; the restored WebView must show the visited
		// page.
		Website70781 restored = Robolectric.buildActivity(Website70781.class).setup(state).get();
		assertEquals(visited, restored.webView.getUrl());
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		Website70781 activity = start(null);
		ActionMenuView menu = actionMenu(activity);
		assertTrue(menu.getMenu().performIdentifierAction(R.id.refresh, 0));
		assertEquals(1, shadowOf(activity.webView).getReloadInvocations());

		ShadowWebView webView = shadowOf(activity.webView);
		// Calls the activity's registered client directly; after idling, the action menu must hold
		// a ProgressBar.
		webView.getWebViewClient().onPageStarted(activity.webView, PAGE, null);
		assertNotNull(StartApp.find(actionMenu(activity), ProgressBar.class));
		webView.getWebViewClient().onPageFinished(activity.webView, PAGE);
		// After onPageFinished, the rebuilt menu must no longer contain a ProgressBar.
		assertNull(StartApp.find(actionMenu(activity), ProgressBar.class));
	}

	@Test
	public void backWalksHistoryThenCloses() {
		Website70781 activity = start(null);
		shadowOf(activity.webView).setCanGoBack(true);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// With history available, back goes one page back and the activity stays open; without
		// history, back finishes it.
		assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		shadowOf(activity.webView).setCanGoBack(false);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void navigationOpensStoreLinkAndKeepsScreenSelected() {
		Website70781 activity = start(null);
		activity.getSupportActionBar().setSelectedNavigationItem(1);
		// Lets the queued selection callback reach the navigation listener.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://" + activity.getString(R.string.Market2530_sublink), started.getDataString());
		// A store link leaves this screen open, so its own entry 0 is selected again.
		assertEquals(0, activity.getSupportActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void navigationStartsActivityEntry() {
		Website70781 activity = start(null);
		ActionBar actionBar = activity.getSupportActionBar();
		// index 1 differs from the picked position 0, so the callback resolves entry 0, an
		// Activity, and starts it.
		new NavigationCallback(actionBar.getThemedContext(), 1, actionBar).onNavigationItemSelected(0, 0);
		assertEquals(Website70781.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void downloadIsHandedOnAsView() {
		Website70781 activity = start(null);
		new DownloadHandler(activity).onDownloadStart("http://localhost/file.apk", "", "", "application/octet-stream", 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://localhost/file.apk", started.getDataString());
	}

	@Test
	public void aboutItemShowsAboutDialog() {
		Website70781 activity = start(null);
		// Closes the first-start dialog, so a showing dialog afterward can come only from the
		// About item.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		assertTrue(actionMenu(activity).getMenu().performIdentifierAction(R.id.about, 0));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
