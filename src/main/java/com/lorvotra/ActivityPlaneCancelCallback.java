/*
 * Load-more requests on the boarding page are received here and have no effect.
 */
package com.lorvotra;

import com.lorvotra.activity.ActivityPlaneActivity;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>加载更多
 */
public class ActivityPlaneCancelCallback implements LoadMoreListener {

	/**
	 * 当前页面
	 */
	final ActivityPlaneActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlaneCancelCallback(ActivityPlaneActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {

	}
}
