/*
 * Shows web content in a WebView inside an action-bar activity whose list navigation switches
 * among the activities named in a resource array. onCreate finds this class's position in that
 * array, wires the navigation list, configures the WebView and picks what to load. Lifecycle
 * callbacks forward to ActivityLifecycleHelper and pause or resume the WebView and cookie syncing
 * together. The refresh menu item reloads the page and can carry an indeterminate progress
 * spinner.
 */
package com.mivorio.dev83089.app136260;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.Assert;

public class Website70781 extends SherlockActivity {

	int activityIndex = -1;
	private int unusedIndex = -1;
	boolean dialogShown = false;
	
	WebView webView;
	private MenuItem refreshItem;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	

	/** Calls a no-argument WebView method by name, ignoring it if unavailable. */
	private void invokeWebViewMethod(String method) {
		if (webView != null) {
			try {
				// An exception thrown inside the invoked method arrives wrapped as
				// InvocationTargetException and is dropped as well.
				Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {}
		}
	}

	
	/**
	 * Both indicator methods do nothing until onCreateOptionsMenu has stored refreshItem.
	 */
	protected final void showProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	

	
	@Override
	public void onBackPressed() {
		// The helper runs before the default handling, which finishes the activity.
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website70781);

		// The search compares this class's full name with the package name plus a dot plus each
		// activity_classes entry; a match at entry 2 gives 2, and no match leaves -1.
		if (activityIndex == -1) {
			String[] activityClasses = getResources().getStringArray(R.array.activity_classes);
			String activityName = getClass().getName();
			String activityClassPrefix = getPackageName() + ".";
			int index = -1;
			for (int i = 0; i < activityClasses.length; i++) {
				if (activityName.equals(activityClassPrefix + activityClasses[i])) {
					index = i;
					break;
				}
			}

			activityIndex = index;
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
			ActionBarHelper.setUpActionBar(actionBar, false);

		if (actionBar != null) {
			// List navigation needs a real position, so a class missing from activity_classes
			// fails here whenever an action bar exists.
			Assert.assertTrue(activityIndex >= 0);
			Context context = actionBar.getThemedContext();
			ArrayAdapter<CharSequence> list = ArrayAdapter.createFromResource(
											context,
											R.array.activity_titles,
											R.layout.sherlock_spinner_dropdown_item);
			list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);

			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionBar.setListNavigationCallbacks(list, new NavigationCallback(context, activityIndex, actionBar));
		}

		// CookieSyncManager.getInstance in onPause and onResume needs this instance to exist
		// first.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeHandler(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new WebViewClientHandler(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState is applied only on Froyo (API 8) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// The one zoomEnabled flag drives zoom controls, zoom support, overview mode and wide
		// viewport together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadHandler(this));


		String subLink = "";

		Intent intent = getIntent();
		// getStringExtra gives null when the extra is absent, which the next check handles.
		if (intent != null)
			subLink = intent.getStringExtra("com.mivorio.dev83089.app136260.NAVIGATION_PAGE");

		if ((subLink != null) && (!subLink.equals(""))) {
			subLink = "file:///android_asset/Website70781" + subLink;
			webView.loadUrl(subLink);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		}
		else
			webView.loadUrl(getString(R.string.Website70781_webview_content));

		ActivityLifecycleHelper.onCreate();
		AppInitializer.initialize(this);
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		// Dialog id 0 is built by DialogFactory; any other id goes to the default handling.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		// Since showProgressIndicator is a no-op while refreshItem is null, the flag applies a
		// pending spinner once the menu exists.
		if (showProgressOnMenu) {
			showProgressIndicator();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first walks the WebView history; only when there is none does the key reach the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
		case R.id.refresh:
			// Refresh reports the item handled even when there is no WebView.
			if (webView != null)
				webView.reload();
			break;

		default:
			// Other items go to ActionBarHelper first; the superclass sees them only when the
			// helper returns false.
			result = ActionBarHelper.onOptionsItemSelected(this, item);
			if (!result) {
				result = super.onOptionsItemSelected(item);
			}
			break;
		}

		return result;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.beforePause();
		ActivityLifecycleHelper.onPause();
		super.onPause();
		// The WebView's onPause is reached by name, and cookie syncing stops here and restarts in
		// onResume.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}


	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This saved state is what onCreate restores when no NAVIGATION_PAGE extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart();
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
			actionBar.setSelectedNavigationItem(activityIndex);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop();
	}	
	
}
