/*
 * Click handler that opens SelfCommentActivity's photo source dialog, whose buttons
 * CommentDialogListener then routes to the camera or the gallery.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.SelfCommentActivity;

public class ConfirmClickListener implements View.OnClickListener {
	final SelfCommentActivity activity;

	public ConfirmClickListener(SelfCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.showPhotoSourceDialog();
	}

}
