/*
 * Handles the send button: saves the comment box text through setImagePath, cleans the address
 * text, and starts AddPictureTask with them as description and location, reporting to the
 * activity's CommentHandler.
 */
package com.lorvotra;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.activity.circle.SelfCommentActivity;

public class SendCommentClickListener implements View.OnClickListener {
	final SelfCommentActivity activity;

	public SendCommentClickListener(SelfCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		new PlaceholderModel();
		// The saved text is read back by getImagePath below and becomes the description passed to
		// AddPictureTask.
		SelfCommentActivity.setImagePath(activity, SelfCommentActivity.getContentEdit(activity)
				.getText().toString());
		// A photo is required; without one a toast is shown and nothing is sent.
		if (SelfCommentActivity.getPhotoBitmap(activity) != null) {
			String contentStr = SelfCommentActivity.getAddressView(activity)
					.getText().toString();
			Log.i("photo", "sent ... "
					+ SelfCommentActivity.getAddress(activity) + "..."
					+ SelfCommentActivity.getImagePath(activity));
			// Empty text and the literal null.null both become an empty string.
			if (StringUtils.isNotEmpty(contentStr)) {
				if (StringUtils.isEqual("null.null", contentStr))
					contentStr = "";
			} else {
				contentStr = "";
			}
			 // The task registers the picture; its handler then starts the upload on message 3.
			 new AddPictureTask(activity,
			 SelfCommentActivity.getLocationHandler(activity),
			 SelfCommentActivity.getImagePath(activity),
			 contentStr).execute();

		} else {
			Toast.makeText(activity, "图片不能为空！",
					Toast.LENGTH_SHORT).show();
		}
		

	}

}
