/*
 * Closes the given ActActivity on any click, whatever view was tapped.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ActActivity;

public class FinishClickListener implements View.OnClickListener{
	final ActActivity activity;
	
	public FinishClickListener(ActActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
