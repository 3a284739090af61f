/*
 * On click, starts SelfInfoActivity from the frame home with a plain intent carrying no extras;
 * the home is not finished, so back returns to it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.IndexFrameActivity;
import com.lorvotra.activity.SelfInfoActivity;

/**
 * The frame home's left header button: opens the player's own page.
 */
public class TopLeftClickListener implements View.OnClickListener {

	final IndexFrameActivity activity;

	public TopLeftClickListener(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SelfInfoActivity.class));
	}
}
