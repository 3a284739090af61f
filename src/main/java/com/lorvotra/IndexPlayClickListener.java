/*
 * Opens ActActivity for a tapped row of the top list. The position indexes topAdapter, and the
 * model's id goes into the extras under "playId". For example, tapping position 2 whose model has
 * id 57 starts ActActivity with playId 57.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.IndexTabActivity;
import com.lorvotra.model.GamePlayModel;

public class IndexPlayClickListener implements AdapterView.OnItemClickListener {
	
	final IndexTabActivity activity;
	
	public IndexPlayClickListener(IndexTabActivity activity) {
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
