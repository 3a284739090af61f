/*
 * Close button handler for the web game screen; a click finishes WebViewGameActivity.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.WebViewGameActivity;

public class WebViewGameCloseListener implements View.OnClickListener{

    final WebViewGameActivity activity;
    
    public WebViewGameCloseListener(WebViewGameActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();        
    }

}
