/*
 * On Welcome, closes the soft keyboard through the phone layout's window token when the typed text
 * becomes exactly 11 characters; no other length triggers it, and the other two callbacks do
 * nothing.
 */
package com.lorvotra;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvotra.activity.Welcome;

/**
 * Hides the keyboard once a whole mobile number (11 characters) is typed on Welcome.
 */
public class PhoneTextWatcher implements TextWatcher {
	final Welcome welcome;

	public PhoneTextWatcher(Welcome welcome) {
		this.welcome = welcome;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() == 11) {
			welcome.inputMethodManager.hideSoftInputFromWindow(Welcome.getPhoneLayout(welcome).getWindowToken(), 0);
		}
	}
}
