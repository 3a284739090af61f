/*
 * Opens ActActivity for a tapped row of the main tab's top list. The position indexes topAdapter,
 * and the model's id goes into the extras under "playId". For example, position 0 holding id 12
 * starts ActActivity with playId 12.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.MainTabActivity;
import com.lorvotra.model.GamePlayModel;

public class MainTabPlayClickListener implements AdapterView.OnItemClickListener {
	
	final MainTabActivity activity;
	
	public MainTabPlayClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		GamePlayModel localGamePlay = (GamePlayModel) activity.topAdapter.getItem(position);
		int playId = localGamePlay.getId();
		Bundle bundle = new Bundle();
		bundle.putInt("playId", playId);
		Intent intent = new Intent(activity, ActActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
