/*
 * Watches the phone field. When a change makes it exactly 11 characters and
 * GetBackPassActivity.checkInput accepts it, the watcher stores the number with AppStateManager's
 * setImei, starts RestPassActivity and finishes this screen.
 */
package com.lorvotra;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.lorvotra.activity.GetBackPassActivity;
import com.lorvotra.activity.RestPassActivity;

/**
 * Once a whole mobile number (11 characters) is typed and valid, keeps it where RestPassActivity
 * reads it (AppStateManager's imei) and opens that screen to send the code.
 */
public class GetBackPassPhoneWatcher implements TextWatcher {
	final GetBackPassActivity activity;

	public GetBackPassPhoneWatcher(GetBackPassActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String phone = s.toString();
		// Text of any other length is not checked, so a twelfth character does nothing.
		if (phone.length() == 11 && GetBackPassActivity.checkInput(activity, phone)) {
			AppStateManager.getInstance().setImei(phone);
			activity.startActivity(new Intent(activity, RestPassActivity.class));
			// Finishing keeps the back button from returning to the phone screen.
			activity.finish();
		}
	}
}
