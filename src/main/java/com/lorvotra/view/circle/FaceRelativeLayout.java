/*
 * Wires up its inflated children once inflation ends. A ViewPager child gets a FacePageListener
 * bound to this layout, and another ViewGroup child becomes the container of the page dots.
 * selectPage then marks only the dot at the given index as selected.
 */
package com.lorvotra.view.circle;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorvotra.FacePageListener;

/**
 * The emoji panel: a ViewPager of emoji pages (FacePageListener follows it) above a row of page
 * dots, the selected page's dot shown selected. Both are children given in the layout.
 */
public class FaceRelativeLayout extends RelativeLayout {
	private int currentIndex = 0;
	private ViewGroup dots;

	public FaceRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A static setter that also returns the index it stored.
	 */
	public static int setCurrentIndex(FaceRelativeLayout layout, int index) {
		layout.currentIndex = index;
		return index;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// A ViewPager is also a ViewGroup, so it is checked first; if several other ViewGroups are
		// present, the last one wins.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof ViewPager) {
				((ViewPager) child).setOnPageChangeListener(new FacePageListener(this));
			} else if (child instanceof ViewGroup) {
				dots = (ViewGroup) child;
			}
		}
	}

	public void selectPage(int page) {
		// Before inflation finishes, or without a ViewGroup child, there are no dots and nothing
		// changes.
		if (dots == null) {
			return;
		}
		for (int i = 0; i < dots.getChildCount(); i++) {
			// A page number outside the range of dots leaves every dot unselected.
			dots.getChildAt(i).setSelected(i == page);
		}
	}
}
