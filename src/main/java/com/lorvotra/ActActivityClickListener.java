package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ActActivity;

public class ActActivityClickListener implements View.OnClickListener {
	final ActActivity activity;

	public ActActivityClickListener(ActActivity activity) {
		this.activity = activity;
	}

	/**
	 * When AppStateManager is enabled, this only refreshes the activity. Otherwise it requests the
	 * opposite of the current favourite state.
	 */
	@Override
	public void onClick(View v) {
		if(AppStateManager.getInstance().isEnabled()) {
			ActActivity.refreshFromOutside(activity);
		} else {
			new ToggleFavoriteTask(activity, activity.playId, !activity.fav).execute();
		}

	}
}
