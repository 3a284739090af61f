/*
 * Reads the activity's dot array on every page change and repaints all of the dots, so the
 * ViewPager only has to register this listener; scrolling and scroll-state changes need nothing.
 */
package com.lorvotra;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.lorvotra.activity.GuideActivity;

/**
 * Marks the dot of the page shown.
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;

	public GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		ImageView[] dotImages = GuideActivity.getDotImages(activity);
		// Every dot is reset on each change, so exactly one dot is marked when the position lies
		// within the array.
		for (int i = 0; i < dotImages.length; i++) {
			dotImages[i].setBackgroundResource(i == position ? R.drawable.dot_selected : R.drawable.dot_normal);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
