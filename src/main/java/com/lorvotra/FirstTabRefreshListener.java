/*
 * Reloads the first tab's data on both pull-down and pull-up.
 */
package com.lorvotra;

import com.lorvotra.activity.FirstTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * [页面显示]活动
 * 
 * <br><b>功能：</b>刷新榜单
 */
public class FirstTabRefreshListener implements PullRefreshListener2 {

	/**
	 * 当前页面
	 */
	final FirstTabActivity activity;

	/**
	 * 创建页面响应
	 */
	public FirstTabRefreshListener(FirstTabActivity activity) {
		this.activity = activity;
	}

	/**
	 * 下拉刷新接口
	 */
	@Override
	public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
		// A new task is made on each pull, since an AsyncTask instance can run only once; both
		// directions run the same load.
		new FirstTabLoadTask(activity).execute();
	}

	/**
	 * 上拉加载接口
	 */
	@Override
	public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
		new FirstTabLoadTask(activity).execute();
	}
}
