/*
 * Pull-to-refresh handler that asks MyFriendsActivity for more entries through the static
 * loadMore, whichever refresh view fired.
 */
package com.lorvotra;

import com.lorvotra.activity.im.MyFriendsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MyFriendsRefreshListener implements PullRefreshListener {

    final MyFriendsActivity activity;

    public MyFriendsRefreshListener(MyFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        MyFriendsActivity.loadMore(activity);
    }
}
