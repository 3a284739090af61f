/*
 * Opens SelfInfoActivity from MainTabActivity on click with a plain intent that carries no extras,
 * and without waiting for any result.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.MainTabActivity;
import com.lorvotra.activity.SelfInfoActivity;

public class MainTabSelfInfoListener implements View.OnClickListener {
	
	final MainTabActivity activity;

	public MainTabSelfInfoListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent localIntent = new Intent(activity,SelfInfoActivity.class);
		activity.startActivity(localIntent);
	}

}
