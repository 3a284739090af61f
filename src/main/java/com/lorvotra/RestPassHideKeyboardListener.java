/*
 * Hides the soft keyboard on click, using the input manager supplied at construction and the
 * window token of activity.inputEdit, so any tap on the attached view dismisses it.
 */
package com.lorvotra;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorvotra.activity.RestPassActivity;

public class RestPassHideKeyboardListener implements View.OnClickListener {

	final RestPassActivity activity;
	final InputMethodManager inputManager;

	public RestPassHideKeyboardListener(RestPassActivity activity,
			InputMethodManager inputManager) {
		this.activity = activity;
		this.inputManager = inputManager;
	}

	public void onClick(View v) {
		inputManager.hideSoftInputFromWindow(activity.inputEdit.getWindowToken(), 0);
	}
}
