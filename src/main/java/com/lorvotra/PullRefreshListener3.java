/*
 * Maps the two pull directions of the frame home's list onto IndexFrameActivity's static helpers,
 * refreshCurrentTab for down and loadMoreCurrentTab for up, passing the held activity; the pulled
 * view is ignored.
 */
package com.lorvotra;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.lorvotra.activity.IndexFrameActivity;

/**
 * The frame home's pulls: down reloads the current tab's list, up loads its next page.
 */
public class PullRefreshListener3 implements PullRefreshListener2 {

	final IndexFrameActivity activity;

	public PullRefreshListener3(IndexFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		IndexFrameActivity.refreshCurrentTab(activity);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		IndexFrameActivity.loadMoreCurrentTab(activity);
	}
}
