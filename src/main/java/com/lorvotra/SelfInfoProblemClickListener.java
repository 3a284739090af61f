/*
 * Click handler that opens ProblemActivity without extras; the self-info screen is not finished,
 * so back returns to it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.ProblemActivity;
import com.lorvotra.activity.SelfInfoActivity;

public class SelfInfoProblemClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoProblemClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, ProblemActivity.class);
		activity.startActivity(i);
	}
}
