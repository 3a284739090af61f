/*
 * A click hides the soft keyboard, using the window token of GetBackPassActivity's root layout and
 * no flags.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.GetBackPassActivity;

/**
 * A tap on the background hides the keyboard.
 */
public class GetBackPassRootClickListener implements View.OnClickListener {
	final GetBackPassActivity activity;

	public GetBackPassRootClickListener(GetBackPassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.inputMethodManager.hideSoftInputFromWindow(GetBackPassActivity.getRootLayout(activity).getWindowToken(), 0);
	}
}
