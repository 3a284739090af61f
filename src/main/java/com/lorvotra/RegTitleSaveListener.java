/*
 * Reads the nickname field exactly as typed, without trimming, and passes it with the dialog to
 * the static submitTitle, which decides what happens next.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;

/**
 * Submits the typed nickname.
 */
public class RegTitleSaveListener implements View.OnClickListener {
	final RegTitleAndIconDialog dialog;

	public RegTitleSaveListener(RegTitleAndIconDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		RegTitleAndIconDialog.submitTitle(dialog, dialog.titleInput.getText().toString());
	}
}
