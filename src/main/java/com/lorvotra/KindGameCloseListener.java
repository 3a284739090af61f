/*
 * Ignores the clicked view and finishes the category activity, so any button wired to it acts as
 * back.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.KindGameActivity;

/**
 * Closes the category screen.
 */
public class KindGameCloseListener implements View.OnClickListener {

	final KindGameActivity activity;

	public KindGameCloseListener(KindGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
