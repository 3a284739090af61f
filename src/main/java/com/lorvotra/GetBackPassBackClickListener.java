/*
 * A click finishes GetBackPassActivity, returning to the screen below it in the back stack.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.GetBackPassActivity;

/**
 * Closes the password recovery screen.
 */
public class GetBackPassBackClickListener implements View.OnClickListener {
	final GetBackPassActivity activity;

	public GetBackPassBackClickListener(GetBackPassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
