/*
 * Starts a new AutoLoginTask2 for the welcome screen on each tap, so repeated taps start separate
 * tasks.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.Welcome;

public class AutoLoginClickListener implements View.OnClickListener {
    final Welcome welcome;

    public AutoLoginClickListener(Welcome welcome) {
        this.welcome = welcome;
    }

    /**
     * 点击立即登录
     */
    @Override
    public void onClick(View v) {
        new AutoLoginTask2(welcome).execute();
    }
}
