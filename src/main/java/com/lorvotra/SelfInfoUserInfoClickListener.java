/*
 * Click handler that opens UserSelfInfoActivity from SelfInfoActivity with no extras; the current
 * screen stays open beneath it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.UserSelfInfoActivity;

public class SelfInfoUserInfoClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoUserInfoClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, UserSelfInfoActivity.class);
		activity.startActivity(i);
	}
}
