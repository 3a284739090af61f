/*
 * Click handler that starts a WeiboFetchThread, so the share manager's repost call runs off the UI
 * thread.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.temp_weibo;

public class WeiboFetchClickListener implements View.OnClickListener {

    final temp_weibo activity;

    public WeiboFetchClickListener(temp_weibo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Thread t = new WeiboFetchThread(this);
        t.start();

    }
}
