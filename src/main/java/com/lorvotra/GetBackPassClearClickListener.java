/*
 * A click empties the EditText returned by GetBackPassActivity.getPhoneInput; text watchers on
 * that field see the change as they would typed text.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.GetBackPassActivity;

/**
 * Empties the phone input.
 */
public class GetBackPassClearClickListener implements View.OnClickListener {
	final GetBackPassActivity activity;

	public GetBackPassClearClickListener(GetBackPassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GetBackPassActivity.getPhoneInput(activity).setText("");
	}
}
