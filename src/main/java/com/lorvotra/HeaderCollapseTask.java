/*
 * Animates a refreshable view's header back up to its hidden position. doInBackground lowers the
 * top margin by 20 every 10 ms and publishes each value, onProgressUpdate applies it to the header
 * on the UI thread, and onPostExecute applies the final hidden margin and sets status 3.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.view.RefreshableView;

public class HeaderCollapseTask extends AsyncTask<Void, Integer, Integer>
{

    final RefreshableView view;

    public HeaderCollapseTask(RefreshableView view)
    {
        super();
        this.view = view;
    }

    protected Integer collapseHeader(Void... params)
    {
        int topMargin = RefreshableView.getHeaderLayoutParams(view).topMargin;
        while (true)
        {
            topMargin = topMargin - 20;
            // Stops once the next step reaches or passes the hide height and returns that height
            // instead of the overshoot; from 0 with a hide height of -60 it publishes -20 and -40,
            // then returns -60.
            if (topMargin <= RefreshableView.getHideHeaderHeight(view)) {
                return RefreshableView.getHideHeaderHeight(view);
            }

            publishProgress(topMargin);
            RefreshableView.sleep(view, 10);
        }
    }

    protected void onCollapsed(Integer topMargin)
    {
        RefreshableView.getHeaderLayoutParams(view).topMargin = topMargin;
        RefreshableView.getHeader(view).setLayoutParams(RefreshableView.getHeaderLayoutParams(view));
        RefreshableView.setCurrentStatus(view, 3);
    }

    protected void updateHeaderMargin(Integer... topMargin)
    {
        RefreshableView.getHeaderLayoutParams(view).topMargin = topMargin[0];
        RefreshableView.getHeader(view).setLayoutParams(RefreshableView.getHeaderLayoutParams(view));
    }

    @Override
    protected Integer doInBackground(Void... params)
    {
        return collapseHeader(params);
    }

    @Override
    protected void onPostExecute(Integer topMargin)
    {
        onCollapsed(topMargin);
    }

    @Override
    protected void onProgressUpdate(Integer... topMargin)
    {
        updateHeaderMargin(topMargin);
    }

}
