/*
 * Opens ActActivity for a tapped favorite in MyFavoriteActivity. It looks up the row's play id by
 * list position and passes it in a Bundle as the int extra "playId", where
 * CommentItemClickListener uses "artId" instead.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.circle.MyFavoriteActivity;

public class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final MyFavoriteActivity activity;

	public FavoriteItemClickListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the favorite list directly, so the list order must match the rows
		// shown.
		int playId = MyFavoriteActivity.getFavoriteList(activity).get(position).getPlayId();
		Logger.debug("playid=" + playId);
		Bundle data = new Bundle();
		data.putInt("playId",playId);
		Intent intent = new Intent(activity,ActActivity.class);
		intent.putExtras(data);
		activity.startActivity(intent);
		
	}

}
