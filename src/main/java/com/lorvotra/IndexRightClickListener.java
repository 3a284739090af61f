/*
 * Same shape as the left button's listener: the clicked view is ignored and the search screen is
 * started from the index activity with no extras, so it gets nothing passed in.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.IndexTabActivity;
import com.lorvotra.activity.SearchListActivity;

/**
 * The index home's right header button: opens the game search.
 */
public class IndexRightClickListener implements View.OnClickListener {

	final IndexTabActivity activity;

	public IndexRightClickListener(IndexTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SearchListActivity.class));
	}
}
