/*
 * Converts dp to pixels from the activity's display density and scales bitmaps. A bitmap is scaled
 * either to the screen width with a height given in dp, or by one factor taken from one target
 * side. dpToPx and toPixels both end in convertDpToPx, and resizeBitmap keeps the aspect ratio by
 * applying that single factor to both axes.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Dp-to-pixel and bitmap scaling helpers. Every method that reads the display casts the context to
 * Activity, so an application context throws ClassCastException.
 */
public class DisplayUtils {
	public static int dpToPx(Context context, float dp) {
		return convertDpToPx(context, dp);
	}

	public static Bitmap scaleBitmapToWidth(Context context, Bitmap src,
			int dp_height) {
		// Only the height is given in dp; the width is the screen width in pixels, and both go to
		// BitmapScaler.scale.
		int px_height = convertDpToPx(context, dp_height);
		return BitmapScaler.scale(src, getScreenWidth(context), px_height, true);
	}

	public static Bitmap resizeBitmap(Context context, Bitmap bitmap,
			int targetWidth, int targetHeight) {
		Matrix matrix = new Matrix(); // Matrix 是取自 android.graphics的类
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int height = getScreenHeight(context);
		int width = getScreenWidth(context);
		float scale = 0f;

		float bitmapWidth = bitmap.getWidth();
		float bitmapHeight = bitmap.getHeight();

		// Width wins when both targets are positive. A 200x100 bitmap with targetWidth 400 gets
		// scale 2.0 and becomes 400x200, whatever targetHeight is.
		if (targetWidth > 0) {
			scale = (float) targetWidth / bitmapWidth;
		} else if (targetHeight > 0) {
			scale = (float) targetHeight / bitmapHeight;
		} else {
			scale = 0;
		}

		matrix.postScale(scale, scale); // 设置整个bitmap图片的缩放比例
		// createBitmap applies the matrix to the whole source, so each side of the result is the
		// source side times scale.
		Bitmap returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);

		Logger.debug("reSizeBitmap " + "width=" + bitmapWidth + ",height="
				+ bitmapHeight + ",targetHeight=" + targetHeight
				+ ",targetWidth=" + targetWidth + ",scale=" + scale
				+ ",resizeBmpWidth=" + returnBm.getWidth() + ",resizeBmpHeight="
				+ returnBm.getHeight());
		return returnBm;
	}

	/**
	 * The height in pixels of the default display, read through the activity's window manager.
	 */
	public static int getScreenHeight(Context context) {
		WindowManager wm1 = ((Activity) context).getWindowManager();
		return wm1.getDefaultDisplay().getHeight();
	}

	public static int convertDpToPx(Context context, float dp) {
		// The density is read from the activity's default display, so each screen uses its own
		// scale.
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		// The cast truncates: density 1.5 times 15 dp is 22.5, which gives 22 px.
		int pixels = (int) (metrics.density * dp);
		return pixels;
	}

	public static int getScreenWidth(Context context) {
		WindowManager wm2 = ((Activity) context).getWindowManager();
		return wm2.getDefaultDisplay().getWidth();
	}

	/**
	 * Gives the same result as dpToPx and convertDpToPx.
	 */
	public static int toPixels(Context context, float f) {
		return dpToPx(context, f);
	}
}
