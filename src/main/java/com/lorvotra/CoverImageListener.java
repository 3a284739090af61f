/*
 * Image-loader callback that takes a loaded cover bitmap, scales it through DisplayUtils and sets
 * it as the background of the profile activity's header layout.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class CoverImageListener
		extends
			SimpleImageLoadingListener {

	final SelfInfoPageActivity activity;

	CoverImageListener(SelfInfoPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A failed or empty load delivers a null bitmap and leaves the header background
		// unchanged.
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			int scaleHeight = 200;
			activity.headerLayout.setBackgroundDrawable(new BitmapDrawable(DisplayUtils
					.scaleBitmapToWidth(activity.context, loadedImage, scaleHeight)));

		}
	}

}
