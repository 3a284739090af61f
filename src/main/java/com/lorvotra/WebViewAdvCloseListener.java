/*
 * Close button handler for the in-app advert web screen; a click finishes that activity.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.WebViewAdvInnerActivity;

public class WebViewAdvCloseListener implements View.OnClickListener {

    final WebViewAdvInnerActivity activity;

    public WebViewAdvCloseListener(WebViewAdvInnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
