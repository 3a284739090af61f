/*
 * Pull-to-refresh callback for the fans list: every pull, whatever its direction, asks the
 * activity to request its next page.
 */
package com.lorvotra;

import com.lorvotra.activity.circle.TAFansActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class FansRefreshListener
		implements
			PullRefreshListener {

	final TAFansActivity activity;

	public FansRefreshListener(TAFansActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		TAFansActivity.requestNextPage(activity);
	}
}
