/*
 * Click handler that starts a WeiboPostThread, so posting a status with an image stays off the UI
 * thread.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.temp_weibo;

public class WeiboPostClickListener implements View.OnClickListener {

    final temp_weibo activity;

    public WeiboPostClickListener(temp_weibo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Thread thread = new WeiboPostThread(this);
        thread.start();
    }
}
