/*
 * Clears the shared static enabled flag of FeedTitleAdapter whenever the friend dynamic list
 * changes scroll state; changes in scroll position are ignored.
 */
package com.lorvotra;

import android.widget.AbsListView;

import com.lorvotra.activity.circle.FriendDynamicActivity;

class FriendDynamicScrollListener implements AbsListView.OnScrollListener {
    final FriendDynamicHandler handler;

    FriendDynamicScrollListener(FriendDynamicHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The getter's return value is discarded; only the static flag changes.
        FriendDynamicActivity.getGroupAdapter(this.handler.activity);
        FeedTitleAdapter.enabled = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
