package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;

/**
 * A tap on the avatar offers to pick a new one.
 */
public class RegTitleConfirmListener implements View.OnClickListener {
	final RegTitleAndIconDialog dialog;

	public RegTitleConfirmListener(RegTitleAndIconDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.photoPicker.showPickerDialog();
	}
}
