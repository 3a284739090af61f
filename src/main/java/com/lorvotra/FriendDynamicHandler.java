/*
 * Reacts on its looper to result codes such as the loadWhat values FriendDynamicQueryTask posts
 * after applying a query result. Code 2 installs the feed list and its listeners. Codes 3, 6 and 7
 * only end the pending query state, and 6 also clears the loading flag.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

import com.lorvotra.activity.circle.FriendDynamicActivity;

public class FriendDynamicHandler extends Handler {
    final FriendDynamicActivity activity;

    public FriendDynamicHandler(FriendDynamicActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case 2:
                // The new title adapter wraps the day group list and the current list adapter. The
                // list view then takes the group adapter from the activity's getter and gains pull
                // loading and both listeners.
                FriendDynamicActivity.setListAdapter(activity,
                        new FeedTitleAdapter(activity, null, FriendDynamicActivity.getDayGroupList(activity),
                                activity.imageOptions,
                                FriendDynamicActivity.getListAdapter(activity), "circleFirstActivity"));
                FriendDynamicActivity.getListView(activity).setAdapter(FriendDynamicActivity.getGroupAdapter(activity));
                FriendDynamicActivity.getListView(activity).setPullLoadEnable(true);
                FriendDynamicActivity.getListView(activity).setOnScrollListener(new FriendDynamicScrollListener(this));
                FriendDynamicActivity.getListView(activity).setOnItemClickListener(new FriendDynamicItemClickListener(this));
                activity.onQueryFinished(0);
                break;
            case 3:
                activity.onQueryFinished(0);
                break;
            case 6:
                FriendDynamicActivity.setLoading(activity, false);
                activity.onQueryFinished(0);
                break;
            // Only code 7 finishes with 3; the other codes pass 0.
            case 7:
                activity.onQueryFinished(3);
                break;
        }
    }
}
