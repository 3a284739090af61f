/*
 * Pull-to-refresh callback for MyFavoriteActivity. A pull asks for the next page through
 * requestNextPage rather than reloading from the first page.
 */
package com.lorvotra;

import com.lorvotra.activity.circle.MyFavoriteActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class FavoriteRefreshListener implements PullRefreshListener {
	final MyFavoriteActivity activity;

	public FavoriteRefreshListener(MyFavoriteActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		MyFavoriteActivity.requestNextPage(activity);
	} 

}
