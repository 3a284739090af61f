/*
 * Forwards every pull-to-refresh on the PK hall to PKHallActivity.reloadPage and ignores which
 * view was pulled; the held activity tells the static call its target.
 */
package com.lorvotra;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvotra.activity.game.PKHallActivity;

/**
 * Pull-to-refresh on the PK hall: asks the hall for its next page.
 */
public class PKHallRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final PKHallActivity activity;

	public PKHallRefreshListener(PKHallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<?> refreshView) {
		PKHallActivity.reloadPage(activity);
	}
}
