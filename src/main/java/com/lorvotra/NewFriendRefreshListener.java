package com.lorvotra;

import com.lorvotra.activity.im.NewFriendShowActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A pull gesture calls the activity's static loadMore. The refreshing view is not used.
 */
public class NewFriendRefreshListener implements PullRefreshListener {

    final NewFriendShowActivity activity;

    public NewFriendRefreshListener(NewFriendShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        NewFriendShowActivity.loadMore(activity);
    }
}
