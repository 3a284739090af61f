/*
 * Re-arms shaking and redraws the shake image when a dialog on the shake page is dismissed.
 */
package com.lorvotra;

import android.content.DialogInterface;

import com.lorvotra.activity.ActivityShakeActivity;

/**
 * [页面显示]活动-摇一摇
 * 
 * <br><b>功能：</b>摇一摇
 */
public class ActivityShakeDismissListener implements android.content.DialogInterface.OnDismissListener {

	/**
	 * 当前页面
	 */
	final ActivityShakeActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityShakeDismissListener(ActivityShakeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 弹框关闭
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Shaking is re-enabled first, then updateShakeImage runs, so the image is redrawn after
		// the sensor can fire again.
		activity.shakeSensor.setCanShake(true);
		activity.updateShakeImage();
	}
}
