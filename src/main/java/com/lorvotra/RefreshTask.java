/*
 * Waits four seconds in the background, then adds a fixed line to the top of the activity's item
 * list. It then notifies the adapter and ends the pull-to-refresh state, in that order, so the new
 * row is in place when the header closes.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.PullToRefreshListActivity;

public class RefreshTask extends AsyncTask<Void, Void, String[]> {

    final PullToRefreshListActivity activity;

    private RefreshTask(PullToRefreshListActivity activity) {
        this.activity = activity;
    }

    public RefreshTask(PullToRefreshListActivity activity, RefreshListener2 listener) {
        this(activity);
    }

    protected void onRefreshDone(String[] result) {
        PullToRefreshListActivity.getItemList(activity).addFirst("Added after refresh...");
        PullToRefreshListActivity.getAdapter(activity).notifyDataSetChanged();
        // Without this call the list would stay in its refreshing state.
        PullToRefreshListActivity.getRefreshListView(activity).onRefreshComplete();

        super.onPostExecute(result);
    }

    @Override
    protected String[] doInBackground(Void... params) {
        // Simulates a background job.
        try {
            // An interrupt ends the wait early and is ignored, so the task still completes
            // normally.
            Thread.sleep(4000);
        } catch (InterruptedException e) {
        }
        return PullToRefreshListActivity.getItemArray(activity);
    }

    @Override
    protected void onPostExecute(String[] result) {
        this.onRefreshDone(result);
    }
}
