/*
 * Click handler that closes the password registration dialog by finishing it, discarding the
 * entered values.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegPassDialog;

public class RegCloseClickListener
		implements
			View.OnClickListener {

	final RegPassDialog dialog;

	public RegCloseClickListener(RegPassDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.finish();
	}
}
