/*
 * Handles taps on the main tab's grid: it marks the tapped position as selected and redraws the
 * grid, then opens ActActivity with that item's id under "playId".
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.MainTabActivity;

import java.util.HashMap;

public class MainTabRecordClickListener implements AdapterView.OnItemClickListener{
	
	final MainTabActivity activity;
	
	public MainTabRecordClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		activity.gridAdapter.setSelectedPosition(position);
		activity.gridAdapter.notifyDataSetChanged();
		HashMap<String, Object> play = (HashMap<String, Object>) activity.gridAdapter.getItem(position);
		// Grid items are maps that must hold an Integer under "id"; a missing entry makes this
		// unboxing throw NullPointerException.
		int playId = (Integer) play.get("id");
		Bundle bundle = new Bundle();
		bundle.putInt("playId", playId);
		Intent intent = new Intent(activity, ActActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
