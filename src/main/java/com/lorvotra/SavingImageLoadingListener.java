/*
 * Works like DefaultImageLoadingListener, but on the first load of each URI it also saves the
 * bitmap under phototemp/ before fading it in.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SavingImageLoadingListener extends SimpleImageLoadingListener {
	/**
	 * Kept separate from DefaultImageLoadingListener's list, so a URI already seen by one listener
	 * still counts as new for the other.
	 */
	public final static List<String> loadedUrls = Collections
			.synchronizedList(new LinkedList<String>());

	public SavingImageLoadingListener() {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			final Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedUrls.contains(imageUri);
			if (firstDisplay) {
				// save the loaded bitmap under phototemp/
				String filename = FileUtils.getFileNameOrNull(imageUri);
				Logger.saveBitmap(filename, "phototemp/",
						loadedImage);

				FadeInBitmapDisplayer.animate(imageView, 500);

				loadedUrls.add(imageUri);
			}
		}
	}

}
