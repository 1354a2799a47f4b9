/*
 * Builds the About dialog with the app name as title, the about text as message and an OK button
 * that only dismisses it.
 */
package com.mivorio.dev83089.app136260;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

class DialogFactory {

	/** Dialog 0: the About dialog. */
	static Dialog createDialog(Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
