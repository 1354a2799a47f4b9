/*
 * Rebuilds SlidingPanel.SavedState from a Parcel through its Parcel constructor, and makes typed
 * arrays, as Parcelable unmarshalling requires.
 */
package com.mivorio.dev83089.app136260;

import android.os.Parcel;
import android.os.Parcelable;

class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

	@Override
	public SlidingPanel.SavedState createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
