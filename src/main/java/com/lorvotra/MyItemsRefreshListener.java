/*
 * The pulled view is ignored; each pull calls the activity's static reload step in the same way.
 */
package com.lorvotra;

import com.lorvotra.activity.game.MyItemsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A pull on the items list loads the items again.
 */
public class MyItemsRefreshListener implements PullRefreshListener {
	final MyItemsActivity activity;

	public MyItemsRefreshListener(MyItemsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		MyItemsActivity.reloadItems(activity);
	}
}
