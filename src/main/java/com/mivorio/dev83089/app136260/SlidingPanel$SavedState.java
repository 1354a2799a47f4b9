package com.mivorio.dev83089.app136260;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState {
	public static final Parcelable.Creator CREATOR = new SavedStateCreator();

	int panelState;

	private SlidingPanel$SavedState(Parcel in) {
		super(in);
		this.panelState = in.readInt();
	}

	SlidingPanel$SavedState(Parcel in, byte ignored) {
		this(in);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Must follow the base state, matching the order the Parcel constructor reads it back.
		out.writeInt(this.panelState);
	}
}
