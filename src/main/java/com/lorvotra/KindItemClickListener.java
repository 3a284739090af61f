/*
 * Highlights the tapped cell through the shared kindAdapter, then reads that cell's game map and
 * starts ActActivity with its id.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.IndexPKActivity;

import java.util.HashMap;

/**
 * Marks the tapped game of the game grid and opens its game page.
 */
public class KindItemClickListener implements AdapterView.OnItemClickListener {

	final IndexPKActivity activity;

	public KindItemClickListener(IndexPKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.kindAdapter.setSelectedPosition(position);
		// Without this redraw the grid would keep showing the old selection.
		activity.kindAdapter.notifyDataSetChanged();
		HashMap game = (HashMap) activity.kindAdapter.getItem(position);
		Bundle bundle = new Bundle();
		// The map's "id" entry is unboxed to an int and sent as "playId".
		bundle.putInt("playId", (Integer) game.get("id"));
		Intent intent = new Intent(activity, ActActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
