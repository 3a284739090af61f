/*
 * Handles the sign-in button on RegDailyActivity by marking today as signed, refreshing the button
 * and then starting SignInTask.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.im.RegDailyActivity;

public class RegDailySignListener implements View.OnClickListener {

    final RegDailyActivity activity;

    public RegDailySignListener(RegDailyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before the request is sent, so the button shows the signed state while the task is
        // still running.
        activity.signedToday = true;
        RegDailyActivity.refreshSignButtonStatic(activity);
        SignInTask task = new SignInTask(activity);
        task.execute();
    }
}
