/*
 * Image-load callback for RegTitleAndIconDialog. It writes the loaded picture into the dialog's
 * iconView once it arrives.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;

/**
 * Shows the loaded face, rounded, as the window's avatar. A failed load keeps the default one.
 */
public class AvatarImageCallback implements ImageLoadCallback {
	final RegTitleAndIconDialog dialog;

	public AvatarImageCallback(RegTitleAndIconDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onLoaded(Bitmap image, String url, Object imageView, int state) {
		// The url, target and state arguments are ignored; the result always goes to the dialog's
		// own iconView.
		dialog.iconView.setImageBitmap(ImageLoader2.toRoundBitmap(image));
	}

	@Override
	public void onLoadFailed() {
	}
}
