/*
 * Same as the first tab's listener but fixed at index 1; the clicked view is ignored and the
 * activity's static selector does the switch.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKActActivity;

/**
 * Shows tab 1 of the PK game page.
 */
public class PKActSecondTabListener implements View.OnClickListener {
	final PKActActivity activity;

	public PKActSecondTabListener(PKActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PKActActivity.selectTab(activity, 1);
	}
}
