/*
 * Keeps a TextView acting as focused: isFocused answers true at all times, and focus losses for
 * both the view and its window are dropped while focus gains are still forwarded.
 */
package com.mivorio.dev83089.app136260;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView {

	@SuppressWarnings("unused")
	public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressWarnings("unused")
	public ScrollingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}	

    // Always report focus so the marquee keeps scrolling
    @Override
    public boolean isFocused() {
        return true; 
    }
    
    @Override
    protected void onFocusChanged(boolean focused, int direction,
            Rect previouslyFocusedRect) {
        // Because only gains reach TextView, its own focus handling never runs for a loss of view
        // focus.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        // Same rule for window focus: a window losing focus is never reported to the superclass.
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }
    
}
