/*
 * Maps a tapped grid position to the activity's group list, read as Banner objects, and starts
 * GroupGameDetailListActivity with that entry's id and title.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.game.GroupGameDetailListActivity;
import com.lorvotra.activity.game.KindGameActivity;

/**
 * Opens the game list of the tapped category.
 */
public class KindGameItemClickListener implements AdapterView.OnItemClickListener {

	final KindGameActivity activity;

	public KindGameItemClickListener(KindGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Banner group = (Banner) KindGameActivity.getGroupList(activity).get(position);
		Intent intent = new Intent(activity, GroupGameDetailListActivity.class);
		// The entry's banner id doubles as the group id that the next screen receives under
		// "groupId".
		intent.putExtra("groupId", group.getBannerId());
		intent.putExtra("groupTitle", group.getTitle());
		activity.startActivity(intent);
	}
}
