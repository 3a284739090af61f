/*
 * Load-more requests on the ranking history page are received here and have no effect.
 */
package com.lorvotra;

import com.lorvotra.activity.ActivityPlaneHistoryActivity;

/**
 * [页面显示]活动-登机-排行榜历史
 * 
 * <br><b>功能：</b>加载更多
 */
public class ActivityPlaneHistoryCancelCallback implements LoadMoreListener {

	/**
	 * 当前页面
	 */
	final ActivityPlaneHistoryActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlaneHistoryCancelCallback(ActivityPlaneHistoryActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {

	}
}
