/*
 * On a grid tap, marks the tapped row as selected in the fragment's adapter and opens ActActivity
 * for that game.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;

import java.util.HashMap;

class GamePlayItemClickListener implements AdapterView.OnItemClickListener {
	final GamePlayListFragment fragment;
	
	GamePlayItemClickListener(GamePlayListFragment fragment) {
		this.fragment = fragment;
	}
	
	public void onItemClick(AdapterView parent, View view, int position, long id) {

		fragment.adapter.setSelectedPosition(position);
		fragment.adapter.notifyDataSetChanged();

		HashMap item = (HashMap) fragment.adapter.getItem(position);

		// buildPlayList puts the game id under "id"; the cast unboxes it, so a missing id throws
		// before the "playId" extra is set.
		int playId = (Integer) item.get("id");

		Bundle bundle = new Bundle();
		bundle.putInt("playId", playId);

		Intent intent = new Intent(fragment.getActivity(), ActActivity.class);

		intent.putExtras(bundle);
		
		fragment.startActivity(intent);
	}

}
