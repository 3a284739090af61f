/*
 * Reacts on its looper to loading result codes for the friend home screen. Code 2 installs a
 * FeedListAdapter list with pull loading, a scroll listener and a no-op item listener. Codes 3, 6
 * and 7 only end the pending query state; 6 also clears the loading flag, and 7 passes 3 instead
 * of 0.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

import com.lorvotra.activity.circle.FriendHomeActivity;

public class FriendHomeHandler extends Handler {
    final FriendHomeActivity activity;

    public FriendHomeHandler(FriendHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case 2:
                // The adapter is built over the day group list and the current list adapter, while
                // the list view is given whatever the group adapter getter returns.
                FriendHomeActivity.setListAdapter(activity,
                        new FeedListAdapter(activity, null, FriendHomeActivity.getDayGroupList(activity),
                                activity.imageOptions,
                                FriendHomeActivity.getListAdapter(activity), "circleFirstActivity"));
                FriendHomeActivity.getListView(activity).setAdapter(FriendHomeActivity.getGroupAdapter(activity));
                FriendHomeActivity.getListView(activity).setPullLoadEnable(true);
                FriendHomeActivity.getListView(activity).setOnScrollListener(new FriendHomeScrollListener(this));
                FriendHomeActivity.getListView(activity).setOnItemClickListener(new NoOpItemClickListener(this));
                /**
                 * need to finish the waiting
                 */
                activity.onQueryFinished(0);
                break;
            case 3:
                activity.onQueryFinished(0);
                break;
            case 6:
                FriendHomeActivity.setLoading(activity, false);
                activity.onQueryFinished(0);
                break;
            case 7:
                activity.onQueryFinished(3);
                break;
        }
    }
}
