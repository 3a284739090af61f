/*
 * Click handler on the tag screen that opens LoginUserActivity with no extras and, unlike the
 * submit handler, leaves SelfTagActivity open.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.LoginUserActivity;
import com.lorvotra.activity.SelfTagActivity;

public class SelfTagLoginClickListener implements View.OnClickListener {
	final SelfTagActivity activity;

	public SelfTagLoginClickListener(SelfTagActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {

		Intent i = new Intent(activity, LoginUserActivity.class);
		activity.startActivity(i);
	}
}
