/*
 * Launches PKVsActivity with the current page's playId under the "playId" extra, then finishes the
 * result page so back from the new search does not land on the old result.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.game.PKGameResultActivity;
import com.lorvotra.activity.game.PKVsActivity;

/**
 * Rematch: starts a new opponent search for the same play and closes the result page.
 */
public class PKResultRematchListener implements View.OnClickListener {
	final PKGameResultActivity activity;

	public PKResultRematchListener(PKGameResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, PKVsActivity.class);
		intent.putExtra("playId", activity.playId);
		activity.startActivity(intent);
		activity.finish();
	}
}
