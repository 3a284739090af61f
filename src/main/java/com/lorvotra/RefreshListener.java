/*
 * Load-more callback that hands every load-more request to ActivityActivity.loadData, without
 * arguments or checks.
 */
package com.lorvotra;

import com.lorvotra.activity.ActivityActivity;

public class RefreshListener implements LoadMoreListener {
  final ActivityActivity activity;

  public RefreshListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.loadData();
  }
}
