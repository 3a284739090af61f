/*
 * Next-button handler for mobile registration: it reads the typed number and, if the dialog's
 * validator accepts it, stores it through setImei and starts SendPhoneCodeTask to request a code.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegMobileDialog;

public class MobileNextClickListener
		implements
			View.OnClickListener {

	final RegMobileDialog dialog;

	public MobileNextClickListener(RegMobileDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String phone = dialog.mobileInput.getText().toString();
		if (RegMobileDialog.validateMobile(dialog, phone)) {
			AppStateManager.getInstance().setImei(phone);
			new SendPhoneCodeTask(dialog, phone).execute();
		}
	}
}
