/*
 * On a pull-to-refresh gesture, stamps the header with the current date and time and starts a
 * RefreshTask for the activity. The header stays in its refreshing state until that task calls
 * onRefreshComplete.
 */
package com.lorvotra;

import android.text.format.DateUtils;

import com.lorvotra.activity.PullToRefreshListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class RefreshListener2 implements PullRefreshListener {

    final PullToRefreshListActivity activity;

    public RefreshListener2(PullToRefreshListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Update the LastUpdatedLabel
        String label = DateUtils.formatDateTime(
                activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // The label uses the abbreviated date-and-time format, so the header reads as the moment
        // of this refresh.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // Do work to refresh the list here.
        new RefreshTask(activity, null).execute();
    }
}
