/*
 * Scales the loaded cover bitmap to the screen width and shows it in the boarding page's cover
 * image.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.ActivityPlaneActivity;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>活动封面
 */
public class ActivityPlaneBlurCallback implements ImageLoadCallback {

	/**
	 * 当前页面
	 */
	final ActivityPlaneActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlaneBlurCallback(ActivityPlaneActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载完成
	 */
	@Override
	public void onLoaded(Bitmap bitmap, String tag, Object data, int id) {
		// The screen width is the target width; onLoadFailed is empty, so a failed load leaves the
		// cover as it was.
		Bitmap bitmapNew = DisplayUtils.resizeBitmap(activity.context, bitmap, DisplayUtils.getScreenWidth(activity.context), 0);
		activity.coverImage.setImageBitmap(bitmapNew);
	}

	/**
	 * 加载失败
	 */
	@Override
	public void onLoadFailed() {

	}
}
