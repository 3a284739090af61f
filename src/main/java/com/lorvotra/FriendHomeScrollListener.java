/*
 * Clears the static enabled flag of FeedListAdapter on every scroll state change of the friend
 * home list. The group adapter getter's result is discarded, and onScroll does nothing.
 */
package com.lorvotra;

import android.widget.AbsListView;

import com.lorvotra.activity.circle.FriendHomeActivity;

class FriendHomeScrollListener implements AbsListView.OnScrollListener {
    final FriendHomeHandler handler;

    FriendHomeScrollListener(FriendHomeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        FriendHomeActivity.getGroupAdapter(this.handler.activity);
        FeedListAdapter.enabled = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
