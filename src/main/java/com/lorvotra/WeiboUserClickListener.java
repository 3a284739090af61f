/*
 * Click handler that starts a WeiboUserThread, so fetching user info runs off the UI thread.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.temp_weibo;

public class WeiboUserClickListener implements View.OnClickListener {

    final temp_weibo activity;

    public WeiboUserClickListener(temp_weibo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Thread t = new WeiboUserThread(this);
        t.start();
    }
}
