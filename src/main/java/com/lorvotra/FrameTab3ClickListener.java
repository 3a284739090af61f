/*
 * A click on the third tab icon calls IndexFrameActivity.selectTabExternal with index 2; the four
 * FrameTab listeners pass 0 to 3.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.IndexFrameActivity;

/**
 * Tab icon 3 of the frame home: selects tab 2.
 */
public class FrameTab3ClickListener implements View.OnClickListener {

	final IndexFrameActivity activity;

	public FrameTab3ClickListener(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		IndexFrameActivity.selectTabExternal(activity, 2);
	}
}
