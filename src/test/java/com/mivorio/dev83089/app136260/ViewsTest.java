/*
 * Checks the custom views built straight from a plain Activity: ScrollingTextView focus,
 * SlidingPanel construction and its animation listener, and the Parcel round trip of
 * SlidingPanel.SavedState.
 */
package com.mivorio.dev83089.app136260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).get();

	@Test
	public void scrollingTextViewStaysFocusedAfterLosingFocus() {
		ScrollingTextView view = new ScrollingTextView(activity, Robolectric.buildAttributeSet().build());
		view.onWindowFocusChanged(false);
		view.clearFocus();
		// The view must still report focus after both losing window focus and clearFocus.
		assertTrue(view.isFocused());
	}

	@Test
	public void slidingPanelReadsAttributesAndShowsWhenItsAnimationStarts() {
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.animationDuration, "500").build();
		SlidingPanel panel = new SlidingPanel(activity, attrs);
		// A panel with no attributes must also construct without throwing; nothing else is
		// asserted about it.
		new SlidingPanel(activity, Robolectric.buildAttributeSet().build());
		panel.setVisibility(View.GONE);
		// The listener does not use its Animation argument, so null is enough to show a GONE
		// panel.
		panel.animationListener.onAnimationStart(null);
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void savedStateKeepsPanelStateThroughParcel() {
		Parcel parcel = Parcel.obtain();
		// The layout read back is the superclass state first, then the panel state as an int, here
		// 2.
		new View.BaseSavedState(View.BaseSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
		parcel.writeInt(2);
		// Rewinds so reading starts at the first written byte.
		parcel.setDataPosition(0);
		SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
		assertEquals(2, state.panelState);

		Parcel out = Parcel.obtain();
		state.writeToParcel(out, 0);
		out.setDataPosition(0);
		assertEquals(2, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(out)).panelState);
	}
}
