/*
 * The pulled view is ignored; each pull only calls the activity's static load-more step, which
 * decides what comes next.
 */
package com.lorvotra;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.lorvotra.activity.IndexTabActivity;

/**
 * A pull on the index home loads its next page of games.
 */
public class IndexRefreshListener implements PullRefreshListener {

	final IndexTabActivity activity;

	public IndexRefreshListener(IndexTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		IndexTabActivity.triggerLoadMore(activity);
	}
}
