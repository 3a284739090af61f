/*
 * A click on the fourth tab icon calls IndexFrameActivity.selectTabExternal with index 3; the four
 * FrameTab listeners pass 0 to 3.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.IndexFrameActivity;

/**
 * Tab icon 4 of the frame home: selects tab 3.
 */
public class FrameTab4ClickListener implements View.OnClickListener {

	final IndexFrameActivity activity;

	public FrameTab4ClickListener(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		IndexFrameActivity.selectTabExternal(activity, 3);
	}
}
