/*
 * Ignores the clicked view and finishes the PK game activity, so any button wired to it acts as
 * back.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKActActivity;

/**
 * Closes the PK game page.
 */
public class PKActCloseListener implements View.OnClickListener {
	final PKActActivity activity;

	public PKActCloseListener(PKActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
