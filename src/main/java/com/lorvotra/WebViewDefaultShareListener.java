/*
 * Share button handler that opens ShareHelper's choice dialog, passing the default game activity
 * in all three argument slots.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.WebViewDefaultGameActivity;

public class WebViewDefaultShareListener implements View.OnClickListener{

    final WebViewDefaultGameActivity activity;
    
    public WebViewDefaultShareListener(WebViewDefaultGameActivity activity) {        
        this.activity = activity;    
    }
    @Override
    public void onClick(View v) {
        ShareHelper.showChoiceDialog(activity, activity, activity);
        
    }

}
