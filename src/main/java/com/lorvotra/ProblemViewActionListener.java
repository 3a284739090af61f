/*
 * On a click of its target, submits the problem view only when the activity reports isValid;
 * otherwise the click has no effect.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ProblemViewActivity;

public class ProblemViewActionListener implements TargetClickListener {

	final ProblemViewActivity activity;

	public ProblemViewActionListener(ProblemViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTargetClick(ClickTarget v, View view, Object data) {
		if (activity.isValid()) {
			ProblemViewActivity.submit(activity);
		}
	}

}
