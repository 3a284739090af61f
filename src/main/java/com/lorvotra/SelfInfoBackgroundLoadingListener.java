package com.lorvotra;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lorvotra.activity.SelfInfoActivity;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Uses a loaded image as the background of the activity's coverLayout.
 */
public class SelfInfoBackgroundLoadingListener extends
		SimpleImageLoadingListener {

	final SelfInfoActivity activity;

	public SelfInfoBackgroundLoadingListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap leaves the current background unchanged.
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;

			// Scaled to the screen width and 200 dp high by DisplayUtils, then set on coverLayout
			// rather than on the loaded view.
			Drawable drawToApply = new BitmapDrawable(
					DisplayUtils.scaleBitmapToWidth(activity.context,
							loadedImage, 200));

			activity.coverLayout.setBackgroundDrawable(drawToApply);

		}
	}
}
