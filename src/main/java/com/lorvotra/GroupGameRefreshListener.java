/*
 * Every pull on the list calls GroupGameDetailListActivity.requestMore, so a pull here asks for
 * more games rather than reloading the first page.
 */
package com.lorvotra;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.lorvotra.activity.game.GroupGameDetailListActivity;

/**
 * A pull on the category's game list asks for its next page.
 */
public class GroupGameRefreshListener implements PullRefreshListener {

	final GroupGameDetailListActivity activity;

	public GroupGameRefreshListener(GroupGameDetailListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		GroupGameDetailListActivity.requestMore(activity);
	}
}
