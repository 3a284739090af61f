/*
 * Opens the detail screen for a chosen problem. newValue indexes problemList, the pick is kept as
 * selectedProblem, and its ProblemID travels as a long in a Bundle under Constant.activityData.
 * For example, newValue 3 opens the fourth loaded problem with request code 1.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;

import com.lorvotra.activity.ProblemActivity;
import com.lorvotra.activity.ProblemViewActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.ProblemModel;

public class ProblemItemSelectListener implements ValueChangeListener {
	final ProblemActivity activity;

	public ProblemItemSelectListener(ProblemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValueChanged(int newValue) {
		ProblemModel problem = activity.problemList.get(newValue);
		activity.selectedProblem = problem;
		Intent k1 = new Intent();
		Bundle bd = new Bundle();
		bd.putLong("ProblemID", problem.ProblemID);
		k1.putExtra(Constant.activityData, bd);
		k1.setClass(activity.context, ProblemViewActivity.class);
		activity.startActivityForResult(k1, 1);
	}

}
