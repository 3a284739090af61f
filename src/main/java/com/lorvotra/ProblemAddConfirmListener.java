/*
 * On a click of its target, shows the activity's formView; the click target, view and data
 * arguments are ignored.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ProblemAddActivity;

public class ProblemAddConfirmListener implements TargetClickListener {

	final ProblemAddActivity activity;

	public ProblemAddConfirmListener(ProblemAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTargetClick(ClickTarget v, View view, Object data) {
		activity.formView.show();
	}

}
