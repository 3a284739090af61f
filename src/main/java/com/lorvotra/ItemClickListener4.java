/*
 * Turns a tapped row position into the matching GameUserModel of the activity's user list and
 * starts SelfInfoPageActivity with that user's id and this screen's name as extras.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.GameUserModel;

/**
 * Leaderboard row click on the game page: opens the home page of the player in that row.
 */
public class ItemClickListener4 implements AdapterView.OnItemClickListener {

	final ActActivity activity;

	public ItemClickListener4(ActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list has no header, so the position indexes the user list directly.
		GameUserModel user = (GameUserModel) ActActivity.getGameUsers(activity).get(position);
		Bundle bundle = new Bundle();
		// The id goes in as text, so the opened page must read "userId" as a String; "callback"
		// names this screen for it.
		bundle.putString("userId", String.valueOf(user.getUserId()));
		bundle.putString("callback", "ActActivity");
		Intent intent = new Intent(activity, SelfInfoPageActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
