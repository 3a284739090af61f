/*
 * Hides the tab bar while the main list moves and shows it again when scrolling stops.
 */
package com.lorvotra;

import android.widget.AbsListView;

import com.lorvotra.activity.MainTabActivity;

public class MainTabScrollListener implements AbsListView.OnScrollListener {

	final MainTabActivity activity;

	public MainTabScrollListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The stored page index serves as the last seen first visible row, and it only changes
		// once loading is done. For example, stored 4 and first visible 6 hides the tab bar and
		// stores 6.
		if (MainTabActivity.isLoadingDone(activity)) {
			if (firstVisibleItem > MainTabActivity.getPageIndex(activity)) {
				Logger.debug("dc->上滑");
				MainTabActivity.callHideTabBar(activity);
			}
			if (firstVisibleItem < MainTabActivity.getPageIndex(activity)) {
				Logger.debug("dc->下滑");
				MainTabActivity.callHideTabBar(activity);
			}
			if (firstVisibleItem != MainTabActivity.getPageIndex(activity)) {
				MainTabActivity.setPageIndex(activity, firstVisibleItem);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A fling changes nothing here; only touch scrolling and the idle state do.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			MainTabActivity.callHideTabBar(activity);
		} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			MainTabActivity.callShowTabBar(activity);
		}
	}
}
