/*
 * Click listener holding a MoreSettingActivity, whose onClick takes no action at all.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.MoreSettingActivity;

public class MoreSettingNoOpListener implements View.OnClickListener {
	final MoreSettingActivity activity;

	public MoreSettingNoOpListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {

	}

}
