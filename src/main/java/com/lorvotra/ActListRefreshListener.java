/*
 * Pull-to-refresh handler for ActListActivity. On each pull it stamps the header with the current
 * date and time, then starts a LoadDataTask that adds a row to the activity's list.
 */
package com.lorvotra;

import android.text.format.DateUtils;

import com.lorvotra.activity.ActListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ActListRefreshListener implements PullRefreshListener {
  final ActListActivity activity;
  public ActListRefreshListener(ActListActivity activity) {
    this.activity = activity;
  }

  public void onRefresh(PullToRefreshBase refreshView) {
    String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
        | DateUtils.FORMAT_ABBREV_ALL);

    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    
    // The label is set before the task starts, so it records when the pull began, not when loading
    // finished.
    new LoadDataTask(activity).execute();
  }
}
