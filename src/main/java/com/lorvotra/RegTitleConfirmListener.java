/*
 * On click, only calls pickImageAndCrop on the dialog's photoPicker; the chosen image arrives
 * later through the picker's callback, not here.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;

/**
 * A tap on the avatar picks a new one from the gallery (request 13, the one the window hands to
 * its PhotoPicker).
 */
public class RegTitleConfirmListener implements View.OnClickListener {
	final RegTitleAndIconDialog dialog;

	public RegTitleConfirmListener(RegTitleAndIconDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.photoPicker.pickImageAndCrop();
	}
}
