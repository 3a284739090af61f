/*
 * Hides the soft keyboard when the attached view is clicked, using the window token of the
 * activity's rootLayout.
 */
package com.lorvotra;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorvotra.activity.VerifyShortCodeActivity;

public class HideKeyboardClickListener implements View.OnClickListener {

	final VerifyShortCodeActivity activity;
	final InputMethodManager inputManager;

	public HideKeyboardClickListener(VerifyShortCodeActivity activity,
			InputMethodManager manager) {
		this.activity = activity;
		this.inputManager = manager;
	}

	@Override
	public void onClick(View v) {
		// Flags of 0 hide the keyboard whether it was opened implicitly or explicitly.
		inputManager.hideSoftInputFromWindow(activity.rootLayout
				.getWindowToken(), 0);
	}
}
