/*
 * Refreshes the ranking history page on each position change, but only while AppStateManager
 * reports enabled.
 */
package com.lorvotra;

import com.lorvotra.activity.ActivityPlaneHistoryActivity;

/**
 * [页面显示]活动-登机-排行榜历史
 * 
 * <br><b>功能：</b>位置回调
 */
public class ActivityPlaneHistoryPositionCallback implements ValueChangeListener {

	/**
	 * 当前页面
	 */
	final ActivityPlaneHistoryActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlaneHistoryPositionCallback(ActivityPlaneHistoryActivity activity) {
		this.activity = activity;
	}

	/**
	 * 位置变化
	 */
	@Override
	public void onValueChanged(int position) {
		// 是否启用函数
		if (AppStateManager.getInstance().isEnabled()) {
			// The position value itself is not used; any change triggers the same full refresh.
			activity.refresh();
		}
	}
}
