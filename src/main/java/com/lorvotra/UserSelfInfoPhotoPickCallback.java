package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.UserSelfInfoActivity;

public class UserSelfInfoPhotoPickCallback implements PhotoPickerCallback {

	final UserSelfInfoActivity activity;

	public UserSelfInfoPhotoPickCallback(UserSelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageReady(String filePath, Bitmap bitmap) {
		Logger.debug("photo done =" + filePath);
		// The task uploads imageHelper.avatar, not the bitmap parameter, so imageHelper must
		// already hold the picked image.
		new UserSelfInfoFaceUploadTask(activity).execute();
	}

	@Override
	public void onCancel() {
		Logger.debug("photo cancel");
	}

}
