/*
 * Click handler that starts share manager authorization and passes the activity's authListener to
 * receive the outcome.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.temp_weibo;

public class WeiboShareClickListener implements View.OnClickListener {

    final temp_weibo activity;

    public WeiboShareClickListener(temp_weibo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareManager.authorize(activity.authListener);
    }
}
