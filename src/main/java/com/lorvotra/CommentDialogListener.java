/*
 * Handles the buttons of SelfCommentActivity's photo source action sheet: which 1 opens the
 * camera, 2 opens the gallery, 3 cancels the sheet, and any other value is ignored.
 */
package com.lorvotra;

import android.app.Dialog;

import com.lorvotra.activity.circle.SelfCommentActivity;

public class CommentDialogListener implements OnDialogButtonListener {
	final SelfCommentActivity activity;

	public CommentDialogListener(SelfCommentActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onButtonClick(Dialog dialog, int which) {
		if (which == 1) {
			activity.openCamera();
		} else if (which == 2) {
			activity.openGallery();
		} else if (which == 3) {
			SelfCommentActivity.getActionSheet(activity).cancel();
		}
	}
}
