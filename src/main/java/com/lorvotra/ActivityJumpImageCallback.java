/*
 * Scales the loaded cover bitmap to the screen width and shows it in the page's cover image.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.ActivityJumpActivity;

/**
 * [页面显示]活动引导
 * 
 * <br><b>功能：</b>封面
 */
public class ActivityJumpImageCallback implements ImageLoadCallback {

	/**
	 * 当前页面
	 */
	final ActivityJumpActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityJumpImageCallback(ActivityJumpActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载完成
	 */
	@Override
	public void onLoaded(Bitmap bitmap, String tag, Object data, int id) {
		// The target width is the screen width; if a load fails, onLoadFailed does nothing, so the
		// cover keeps whatever it showed before.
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
