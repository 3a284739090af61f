/*
 * Receives position changes on the boarding page and ignores them.
 */
package com.lorvotra;

import com.lorvotra.activity.ActivityPlaneActivity;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>位置回调
 */
public class ActivityPlanePositionCallback implements ValueChangeListener {

	/**
	 * 当前页面
	 */
	final ActivityPlaneActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlanePositionCallback(ActivityPlaneActivity activity) {
		this.activity = activity;
	}

	/**
	 * 位置变化
	 */
	@Override
	public void onValueChanged(int position) {
	}
}
