/*
 * Finishes RegTitleAndIconDialog on click without calling submitTitle, so the typed nickname is
 * dropped; an avatar upload that already succeeded stays saved on the user.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;

/**
 * Closes the nickname and avatar window without saving.
 */
public class RegTitleCloseListener implements View.OnClickListener {
	final RegTitleAndIconDialog dialog;

	public RegTitleCloseListener(RegTitleAndIconDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.finish();
	}
}
