/*
 * Click handler whose only effect is passing the function_not_available text to
 * SelfInfoActivity.showMessageFor, so the view opens nothing.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;

public class SelfInfoResourceClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoResourceClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SelfInfoActivity.showMessageFor(activity, activity.context
				.getResources().getString(R.string.function_not_available));
	}
}
