/*
 * Click handler that starts a WeiboLoadThread, so its share manager request runs off the UI
 * thread.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.temp_weibo;

public class WeiboLoadClickListener implements View.OnClickListener {

    final temp_weibo activity;

    public WeiboLoadClickListener(temp_weibo activity) {
       this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Thread t = new WeiboLoadThread(this);
        t.start();

    }
}
