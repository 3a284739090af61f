/*
 * Asks for the next page when scrolling stops with the last item, footer included, visible, and
 * only once per arrival at the end.
 */
package com.lorvotra;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener
{
    final LoadMoreListener listener;
    final ListLoadingHelper helper;

    LoadMoreScrollListener(ListLoadingHelper helper, LoadMoreListener listener)
    {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // With 20 rows plus a footer the count is 21; reaching position 20 and going idle fires
        // once, and the flag clears when the last visible position drops below 20.
        if(view.getLastVisiblePosition() == view.getCount()-1 && helper.isLoadingMore == false)
        {
            // 0 is SCROLL_STATE_IDLE, so nothing fires while the list is still moving.
            if(scrollState == 0) {
                helper.isLoadingMore = true;
                if(listener != null) {
                    listener.onLoadMore();
                }
            }
        }
        else if(view.getLastVisiblePosition() < view.getCount()-1)
        {
            helper.isLoadingMore = false;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3)
    {

    }
}
