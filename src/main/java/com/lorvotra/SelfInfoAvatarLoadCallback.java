/*
 * Receives image loader results for the self-info screen and writes only successful loads to the
 * activity's view; a failed load leaves whatever image the view already shows.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.SelfInfoActivity;

/**
 * Shows a loaded avatar in avatarView after rounding it with ImageLoader2.toRoundBitmap.
 */
public class SelfInfoAvatarLoadCallback implements ImageLoadCallback {

	final SelfInfoActivity activity;

	public SelfInfoAvatarLoadCallback(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoaded(Bitmap image, String url, Object imageView, int state) {

		Bitmap avatarImage = ImageLoader2.toRoundBitmap(image);
		activity.avatarView.setImageBitmap(avatarImage);
	}

	@Override
	public void onLoadFailed() {

	}

}
