/*
 * On click, starts SearchListActivity from the frame home with an intent carrying no extras; the
 * home is not finished, so back leaves the search and returns to it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.IndexFrameActivity;
import com.lorvotra.activity.SearchListActivity;

/**
 * The frame home's right header button: opens the game search.
 */
public class TopRightClickListener implements View.OnClickListener {

	final IndexFrameActivity activity;

	public TopRightClickListener(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SearchListActivity.class));
	}
}
