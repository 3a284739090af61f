/*
 * Retry button handler that replays the web game's stored notice by passing the activity's notice
 * field back into its onNotice method.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.WebViewGameActivity;

public class WebViewGameRetryListener implements View.OnClickListener {

    final WebViewGameActivity activity;
    public WebViewGameRetryListener(WebViewGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onNotice(activity.notice);
    }

}
