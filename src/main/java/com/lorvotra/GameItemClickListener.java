/*
 * On a tap, reads the GamePlayModel at that position of the activity's score adapter and opens
 * ActActivity, with the game's id as the int extra "playId".
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.model.GamePlayModel;

/**
 * Opens the game page of the tapped row of the PK score list.
 */
public class GameItemClickListener implements AdapterView.OnItemClickListener {

	final IndexPKActivity activity;

	public GameItemClickListener(IndexPKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Items of the score adapter must be GamePlayModel, or the cast throws ClassCastException.
		GamePlayModel game = (GamePlayModel) IndexPKActivity.getScoreAdapter(activity).getItem(position);
		Bundle bundle = new Bundle();
		bundle.putInt("playId", game.getId());
		Intent intent = new Intent(activity, ActActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
