/*
 * The tab index is fixed at 0 and the clicked view ignored; the second and third tab listeners
 * differ only in the index.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKActActivity;

/**
 * Shows tab 0 of the PK game page.
 */
public class PKActFirstTabListener implements View.OnClickListener {
	final PKActActivity activity;

	public PKActFirstTabListener(PKActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PKActActivity.selectTab(activity, 0);
	}
}
