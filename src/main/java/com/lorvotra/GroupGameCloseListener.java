/*
 * A click finishes GroupGameDetailListActivity, closing the section's game list and returning to
 * the previous screen.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.GroupGameDetailListActivity;

/**
 * Closes the game list of a category.
 */
public class GroupGameCloseListener implements View.OnClickListener {

	final GroupGameDetailListActivity activity;

	public GroupGameCloseListener(GroupGameDetailListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
