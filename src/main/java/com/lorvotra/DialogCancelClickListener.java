/*
 * Click handler that cancels the AlertDialog given at construction, whichever view was clicked.
 */
package com.lorvotra;

import android.app.AlertDialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {

	final FullScreenBaseActivity activity;
	final AlertDialog dialog;

	DialogCancelClickListener(FullScreenBaseActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// cancel dismisses the dialog and fires any cancel listener set on it.
		dialog.cancel();
	}
}
