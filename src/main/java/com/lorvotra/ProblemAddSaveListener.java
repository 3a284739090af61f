/*
 * Saves a new problem on click. It closes the input first, then calls saveProblem only when
 * validateInput passes, so an invalid form sends nothing.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ProblemAddActivity;

public class ProblemAddSaveListener implements TargetClickListener {

	final ProblemAddActivity activity;

	public ProblemAddSaveListener(ProblemAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTargetClick(ClickTarget v, View view, Object data) {
		activity.closeInput();
		if (activity.validateInput()) {
			ProblemAddActivity.saveProblem(activity);
		}
	}

}
