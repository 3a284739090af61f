/*
 * Opens ProblemActivity from the settings screen on click with a plain intent; startActivity is
 * used, so no result comes back to settings.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.MoreSettingActivity;
import com.lorvotra.activity.ProblemActivity;

public class MoreSettingProblemListener implements View.OnClickListener {
	final MoreSettingActivity activity;
	
	public MoreSettingProblemListener(MoreSettingActivity a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		Intent k = new Intent(activity, ProblemActivity.class);
		activity.startActivity(k);
	}

}
