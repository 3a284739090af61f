/*
 * One static wrapper around Bitmap.createScaledBitmap; passing true for filter smooths the scaled
 * result.
 */
package com.lorvotra;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to the given size.
 */
public class BitmapScaler {
	public static Bitmap scale(Bitmap src, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(src, width, height, filter);
	}
}
