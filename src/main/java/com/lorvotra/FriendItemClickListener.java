/*
 * On a tap, reads the UserProfile at that position of friendAdapter and opens
 * SelfInfoPageActivity. The user id goes as a string under "userId", and "IndexPKActivity" goes
 * under "callback".
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;

/**
 * Opens the profile page of the tapped player of the friends row.
 */
public class FriendItemClickListener implements AdapterView.OnItemClickListener {

	final IndexPKActivity activity;

	public FriendItemClickListener(IndexPKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item must be a UserProfile, or the cast throws ClassCastException.
		UserProfile player = (UserProfile) activity.friendAdapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("userId", String.valueOf(player.getUserId()));
		bundle.putString("callback", "IndexPKActivity");
		Intent intent = new Intent(activity, SelfInfoPageActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
