/*
 * Same as the first tab's listener but fixed at index 2; the clicked view is ignored and the
 * activity's static selector does the switch.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKActActivity;

/**
 * Shows tab 2 of the PK game page.
 */
public class PKActThirdTabListener implements View.OnClickListener {
	final PKActActivity activity;

	public PKActThirdTabListener(PKActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PKActActivity.selectTab(activity, 2);
	}
}
