/*
 * Pull-to-refresh callback for NeverCheckCommentActivity. It ignores which view was pulled and
 * asks the activity to reload through refreshComments.
 */
package com.lorvotra;

import com.lorvotra.activity.circle.NeverCheckCommentActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class CommentRefreshListener implements PullRefreshListener {
	final NeverCheckCommentActivity activity;

	public CommentRefreshListener(NeverCheckCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		NeverCheckCommentActivity.refreshComments(activity);
	}

}
