package com.mivorio.dev83089.app136260;

class StyleableAttrs {

	static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
