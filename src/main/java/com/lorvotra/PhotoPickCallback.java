/*
 * Bridges the photo picker to RegTitleAndIconDialog. The preview shows a rounded copy made by
 * ImageLoader2.toRoundBitmap, while RegTitleFaceUploadTask receives the unrounded bitmap and the
 * file path. A cancel only logs.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;

/**
 * Shows the picked picture, rounded, as the window's avatar and uploads it.
 */
public class PhotoPickCallback implements PhotoPickerCallback {
	final RegTitleAndIconDialog dialog;

	public PhotoPickCallback(RegTitleAndIconDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onImageReady(String filePath, Bitmap bitmap) {
		Logger.debug("photo done =" + filePath);
		dialog.iconView.setImageBitmap(ImageLoader2.toRoundBitmap(bitmap));
		new RegTitleFaceUploadTask(dialog, bitmap, filePath).execute();
	}

	@Override
	public void onCancel() {
		Logger.debug("photo cancel");
	}
}
