/*
 * Links the pull-to-refresh widget to MainTabActivity. Pulling down and pulling up both call
 * callLoadMore, so the two gestures trigger the same load.
 */
package com.lorvotra;

import com.lorvotra.activity.MainTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MainTabRefreshListener implements PullRefreshListener2 {
	final MainTabActivity activity;
	
	public MainTabRefreshListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		MainTabActivity.callLoadMore(activity);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		MainTabActivity.callLoadMore(activity);
	}

}
