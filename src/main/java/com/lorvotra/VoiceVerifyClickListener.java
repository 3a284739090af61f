/*
 * Click handler that starts a new SendSmsCodeTask for the password registration dialog on every
 * click.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegPassDialog;

public class VoiceVerifyClickListener
		implements
			View.OnClickListener {

	final RegPassDialog dialog;

	public VoiceVerifyClickListener(RegPassDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		new SendSmsCodeTask(dialog).execute();
	}
}
