/*
 * Slides a refreshable view's header down to a top margin of 0 in steps of 20 every 10 ms, then
 * sets status 2 and starts the refresh; each published margin is applied on the UI thread after
 * updateHeaderView.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.view.RefreshableView;

public class HeaderResetTask extends AsyncTask<Void, Integer, Void>
{
    final RefreshableView view;

    public HeaderResetTask(RefreshableView view)
    {
        super();
        this.view = view;
    }

    protected Void scrollHeaderToTop(Void... params)
    {
        int topMargin = RefreshableView.getHeaderLayoutParams(view).topMargin;
        while (true)
        {
            topMargin = topMargin - 20;
            // Clamps to 0 instead of overshooting: from 50 it publishes 30 and 10, then 0 after
            // the loop, while a start of 20 or less publishes only the final 0.
            if (topMargin <= 0) {
                topMargin = 0;
                break;
            }
            publishProgress(topMargin);
            RefreshableView.sleep(view, 10);
        }
        RefreshableView.setCurrentStatus(view, 2);
        publishProgress(topMargin);
        // onRefresh is called from doInBackground, so it runs on the task's worker thread.
        if(RefreshableView.getRefreshListener(view) != null) {
            RefreshableView.getRefreshListener(view).onRefresh();
        }
        return null;
    }

    protected void updateHeaderMargin(Integer... topMargin)
    {
        RefreshableView.updateHeaderView(view);
        RefreshableView.getHeaderLayoutParams(view).topMargin = topMargin[0];
        RefreshableView.getHeader(view).setLayoutParams(RefreshableView.getHeaderLayoutParams(view));
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return scrollHeaderToTop(params);
    }

    @Override
    protected void onProgressUpdate(Integer... topMargin)
    {
        updateHeaderMargin(topMargin);
    }
}
