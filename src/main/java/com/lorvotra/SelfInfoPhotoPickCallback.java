/*
 * Starts a cover upload when the photo picker delivers an image; a cancel is only logged.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.SelfInfoActivity;

public class SelfInfoPhotoPickCallback implements PhotoPickerCallback {

	final SelfInfoActivity activity;

	public SelfInfoPhotoPickCallback(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageReady(String filePath, Bitmap bitmap) {
		Logger.debug("photo done =" + filePath);
		// The task reads the photo from the activity, not this bitmap.
		new SelfInfoCoverUploadTask(activity).execute();
	}

	@Override
	public void onCancel() {
		Logger.debug("photo cancel");
	}

}
