/*
 * A LinearLayout that reads an optional animation duration from its XML attributes, loads the fade
 * animation at construction and tracks an open flag; SavedState carries an int panel state through
 * a Parcel.
 */
package com.mivorio.dev83089.app136260;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

	private int animationDuration = 300;
	private boolean isOpen = false;
	private Animation animation = null;
	
	
	
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
		// If the attribute is unset, the duration stays 300.
		animationDuration = array.getInt(R.styleable.SlidingPanel_animationDuration, 300);
		// The TypedArray is recycled as soon as the value is read and must not be touched
		// afterwards.
		array.recycle();
		animation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

    /**
     * The listener is handed this panel so animation callbacks can act on it.
     */
    Animation.AnimationListener animationListener = new PanelAnimationListener(this);

	static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		int panelState;

		SavedState(Parcel in) {
			super(in);
			// Read order must mirror writeToParcel: superclass state first, then panelState as a
			// single int.
			this.panelState = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.panelState);
		}
	}
}
