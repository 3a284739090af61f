/*
 * Closes the problem list screen on click by finishing ProblemActivity, with no result set.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ProblemActivity;

public class ProblemCloseListener implements View.OnClickListener {
	
	final ProblemActivity activity;
	
	public ProblemCloseListener(ProblemActivity a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
