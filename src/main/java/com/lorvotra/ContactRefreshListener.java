/*
 * Connects pull-to-refresh gestures on the contact list to the ContactActivity given at
 * construction, keeping no state beyond that activity reference.
 */
package com.lorvotra;

import com.lorvotra.activity.im.ContactActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ContactRefreshListener implements PullRefreshListener {
    final ContactActivity activity;

    public ContactRefreshListener(ContactActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Pull-to-refresh on the contact list calls loadMore on the activity.
        ContactActivity.loadMore(activity);

    }
}
