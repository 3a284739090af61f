/*
 * Next-button handler for the password step: it checks the typed password with InputValidator and
 * shows a toast if it fails. Otherwise it starts RegisterTask with the dialog's phone, the confirm
 * field's value as postcode, and the password.
 */
package com.lorvotra;

import android.view.View;
import android.widget.Toast;

import com.lorvotra.activity.dialog.RegPassDialog;

public class RegNextClickListener
		implements
			View.OnClickListener {

	final RegPassDialog dialog;

	public RegNextClickListener(RegPassDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		String password = dialog.passwordInput.getText().toString();
		String postcode = dialog.confirmInput.getText().toString();
		InputValidator inputValidator = new InputValidator();
		if (!inputValidator.isValidPassword(password)) {
			Toast.makeText(
					dialog.context,
					dialog.context.getResources().getString(
							R.string.regist_invalid_password), Toast.LENGTH_SHORT).show();
		} else {
			new RegisterTask(dialog, RegPassDialog.getPhone(dialog), postcode, password)
					.execute();
		}
	}
}
