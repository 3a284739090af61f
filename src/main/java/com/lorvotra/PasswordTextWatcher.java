/*
 * Watches the password field on LoginUserActivity and closes the soft keyboard, using rootLayout's
 * window token, on the change that makes the text exactly 16 characters long.
 */
package com.lorvotra;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvotra.activity.LoginUserActivity;

/**
 * Hides the keyboard once the password reaches its longest length (16 characters).
 */
public class PasswordTextWatcher implements TextWatcher {
	final LoginUserActivity activity;

	public PasswordTextWatcher(LoginUserActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The test is equality, not at-least: a paste that jumps past 16 characters leaves the
		// keyboard open.
		if (s.length() == 16) {
			activity.inputMethodManager.hideSoftInputFromWindow(activity.rootLayout.getWindowToken(), 0);
		}
	}
}
