/*
 * Forwards a click to the settings activity's exit_settings method, passing the clicked view
 * along.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.MoreSettingActivity;

public class MoreSettingExitListener implements View.OnClickListener {
	final MoreSettingActivity activity;

	public MoreSettingExitListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exit_settings(v);
	}

}
