/*
 * Sends a registration click on the self-info screen to one of two flows, checking AppStateManager
 * on every click rather than once when the listener is built.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.im.RegDailyActivity;

public class SelfInfoRegisterClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoRegisterClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {

		// With AppStateManager enabled, registration opens the mobile dialog (passing 1); otherwise
		// RegDailyActivity is started instead.
		if (AppStateManager.getInstance().isEnabled()) {
			activity.openRegMobileDialog(1);
		} else {
			// The activity is the Context for this Intent, so RegDailyActivity opens on top of the
			// self-info screen.
			Intent i = new Intent(activity, RegDailyActivity.class);
			activity.startActivity(i);
		}
	}
}
