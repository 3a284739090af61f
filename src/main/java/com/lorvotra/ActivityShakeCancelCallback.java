/*
 * Load-more requests on the shake page are received here and have no effect.
 */
package com.lorvotra;

import com.lorvotra.activity.ActivityShakeActivity;

/**
 * [页面显示]活动-摇一摇
 * 
 * <br><b>功能：</b>加载更多
 */
public class ActivityShakeCancelCallback implements LoadMoreListener {

	/**
	 * 当前页面
	 */
	final ActivityShakeActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityShakeCancelCallback(ActivityShakeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {

	}
}
