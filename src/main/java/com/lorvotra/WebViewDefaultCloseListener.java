/*
 * Close button handler for the default game web screen; a click finishes
 * WebViewDefaultGameActivity.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.WebViewDefaultGameActivity;

public class WebViewDefaultCloseListener implements View.OnClickListener {

    final WebViewDefaultGameActivity activity;

    public WebViewDefaultCloseListener(WebViewDefaultGameActivity activity) {        
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
