/*
 * A FrameLayout that adds nothing except the constructor layout inflation calls, so it can be
 * named in XML layouts.
 */
package com.lorvotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A sliding menu's container; SlidingMenuTask is bound to it.
 */
public class SlidingMenuView extends FrameLayout {

	public SlidingMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
