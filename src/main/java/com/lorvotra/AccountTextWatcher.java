/*
 * A TextWatcher that closes the soft keyboard, using the activity's input manager and the window
 * token of its root layout.
 */
package com.lorvotra;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvotra.activity.LoginUserActivity;

/**
 * Hides the keyboard once a whole mobile number (11 characters) is typed as the account.
 */
public class AccountTextWatcher implements TextWatcher {
	final LoginUserActivity activity;

	public AccountTextWatcher(LoginUserActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The check is for exactly 11 characters, so typing a twelfth does nothing, while deleting
		// back down to 11 hides the keyboard again.
		if (s.length() == 11) {
			activity.inputMethodManager.hideSoftInputFromWindow(activity.rootLayout.getWindowToken(), 0);
		}
	}
}
