/*
 * Image-load callback for UserSelfInfoActivity that rounds the loaded bitmap with
 * ImageLoader2.toRoundBitmap and shows it in avatarImage; a failed load changes nothing.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.UserSelfInfoActivity;

public class UserSelfInfoAvatarLoadCallback implements ImageLoadCallback {

	final UserSelfInfoActivity activity;

	public UserSelfInfoAvatarLoadCallback(UserSelfInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onLoaded(Bitmap image, String url, Object imageView, int state) {

		Bitmap avatarImage = ImageLoader2.toRoundBitmap(image);
		activity.avatarImage.setImageBitmap(avatarImage);
	}

	@Override
	public void onLoadFailed() {

	}
}
