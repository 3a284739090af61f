/*
 * Click handler whose only effect is passing the function_not_available text to
 * SelfInfoActivity.showToastFor for this activity.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;

public class SelfInfoRefreshClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoRefreshClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SelfInfoActivity.showToastFor(activity, activity.context.getResources()
				.getString(R.string.function_not_available));
	}
}
