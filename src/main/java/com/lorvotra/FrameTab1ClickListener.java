/*
 * A click on the first tab icon calls IndexFrameActivity.selectTabExternal with index 0; the four
 * FrameTab listeners pass 0 to 3.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.IndexFrameActivity;

/**
 * Tab icon 1 of the frame home: selects tab 0.
 */
public class FrameTab1ClickListener implements View.OnClickListener {

	final IndexFrameActivity activity;

	public FrameTab1ClickListener(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		IndexFrameActivity.selectTabExternal(activity, 0);
	}
}
