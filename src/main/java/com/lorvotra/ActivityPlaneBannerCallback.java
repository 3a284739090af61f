/*
 * Turns a loaded bitmap into a round one and shows it as the boarding page's icon.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.ActivityPlaneActivity;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>圆形图标
 */
public class ActivityPlaneBannerCallback implements ImageLoadCallback {

	/**
	 * 当前页面
	 */
	final ActivityPlaneActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlaneBannerCallback(ActivityPlaneActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载完成
	 */
	@Override
	public void onLoaded(Bitmap bitmap, String tag, Object data, int id) {
		// The bitmap is rounded as given, with no resizing, and a failed load leaves the icon
		// unchanged.
		Bitmap bitmapNew = ImageLoader2.toRoundBitmap(bitmap);
		activity.iconImage.setImageBitmap(bitmapNew);
	}

	/**
	 * 加载失败
	 */
	@Override
	public void onLoadFailed() {

	}
}
