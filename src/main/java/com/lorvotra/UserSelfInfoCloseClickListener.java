/*
 * Click handler that finishes UserSelfInfoActivity with no result set, returning to the screen
 * that started it.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.UserSelfInfoActivity;

public class UserSelfInfoCloseClickListener implements View.OnClickListener {

	final UserSelfInfoActivity activity;

	public UserSelfInfoCloseClickListener(UserSelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
