/*
 * Opens FriendDynamicActivity for the user currently shown on the self-info screen, passing that
 * user's id and title as string extras.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.circle.FriendDynamicActivity;

public class SelfInfoDynamicClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoDynamicClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		// The long userId is sent as a decimal string under "userId", so the receiver must read it
		// with getString rather than getLong.
		bundle.putString("userId", Long.toString(activity.currentUser.userId));
		bundle.putString("userTitle", activity.currentUser.title);
		Intent i = new Intent(activity, FriendDynamicActivity.class);
		i.putExtras(bundle);
		activity.startActivity(i);
	}
}
