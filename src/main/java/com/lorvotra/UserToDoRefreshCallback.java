/*
 * Connects a LoadMoreListener to UserToDoActivity; it keeps no page or count, so all paging state
 * stays in the activity.
 */
package com.lorvotra;

import com.lorvotra.activity.UserToDoActivity;

public class UserToDoRefreshCallback implements LoadMoreListener {

	final UserToDoActivity activity;

	public UserToDoRefreshCallback(UserToDoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {

		// Each load-more request simply calls activity.loadData.
		activity.loadData();

	}

}
