/*
 * Maps the button index of a dialog on the self-info screen to an action: 1 opens the camera, 2
 * the gallery, 3 cancels the sheet builder.
 */
package com.lorvotra;

import android.app.Dialog;

import com.lorvotra.activity.SelfInfoActivity;

public class SelfInfoDialogActionListener implements OnDialogButtonListener {

	final SelfInfoActivity activity;

	public SelfInfoDialogActionListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonClick(Dialog dialog, int which) {

		// Any other value of which is ignored.
		if (which == 1) {
			SelfInfoActivity.openCameraFor(activity);
		} else if (which == 2) {
			SelfInfoActivity.openGalleryFor(activity);
		} else if (which == 3) {
			SelfInfoActivity.getSheetBuilder(activity).cancel();
		}

	}

}
