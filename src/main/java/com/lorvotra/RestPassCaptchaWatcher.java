/*
 * Watches the captcha field and hides the soft keyboard once the text is exactly six characters
 * long.
 */
package com.lorvotra;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.lorvotra.activity.RestPassActivity;

public class RestPassCaptchaWatcher implements TextWatcher {

	final RestPassActivity activity;
	final InputMethodManager inputManager;

	public RestPassCaptchaWatcher(RestPassActivity activity,
			InputMethodManager inputManager) {
		this.activity = activity;
		this.inputManager = inputManager;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Only this callback acts. A seventh character, or deleting back to five, leaves the keyboard
	 * alone, while pasting six characters at once hides it.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (StringUtils.isNotEmpty(s.toString())) {
			if (s.toString().length() == 6) {
				inputManager.hideSoftInputFromWindow(activity.inputEdit
						.getWindowToken(), 0);
			}
		}
	}
}
