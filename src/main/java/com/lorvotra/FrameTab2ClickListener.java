/*
 * A click on the second tab icon calls IndexFrameActivity.selectTabExternal with index 1; the four
 * FrameTab listeners pass 0 to 3.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.IndexFrameActivity;

/**
 * Tab icon 2 of the frame home: selects tab 1.
 */
public class FrameTab2ClickListener implements View.OnClickListener {

	final IndexFrameActivity activity;

	public FrameTab2ClickListener(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		IndexFrameActivity.selectTabExternal(activity, 1);
	}
}
