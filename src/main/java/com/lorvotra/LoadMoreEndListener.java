/*
 * Shows a short toast on the pull-to-refresh list activity each time ListEndListener reports that
 * the end of the list was reached.
 */
package com.lorvotra;

import android.widget.Toast;

import com.lorvotra.activity.PullToRefreshListActivity;

public class LoadMoreEndListener implements ListEndListener {

    final PullToRefreshListActivity activity;

    public LoadMoreEndListener(PullToRefreshListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListEnd() {
        Toast.makeText(activity, "End of List!", Toast.LENGTH_SHORT).show();
    }
}
