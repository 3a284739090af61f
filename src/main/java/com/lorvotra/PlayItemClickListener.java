/*
 * Item-click handler for the played-games list on the profile page: it reads the GamePlayModel id
 * at the clicked position from the activity's adapter and opens ActActivity with that id as the
 * playId extra.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.model.GamePlayModel;

class PlayItemClickListener
		implements
			AdapterView.OnItemClickListener {

	final ProfileMessageHandler handler;

	PlayItemClickListener(ProfileMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int playId = ((GamePlayModel) handler.activity.userInfoHolder.getItem(position))
				.getId();
		Bundle bundle = new Bundle();
		bundle.putInt("playId", playId);
		Intent intent = new Intent(handler.activity, ActActivity.class);
		intent.putExtras(bundle);
		handler.activity.startActivity(intent);
	}
}
