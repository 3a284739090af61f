/*
 * Finishes PKGameResultActivity on click, returning to whatever screen launched it; nothing is
 * saved or sent first.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKGameResultActivity;

/**
 * Closes the result page.
 */
public class PKResultCloseListener implements View.OnClickListener {
	final PKGameResultActivity activity;

	public PKResultCloseListener(PKGameResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
