/*
 * Receives game-step broadcasts for the web PK game. "interrupt" drops the cached "SearchUser"
 * response and closes the game screen, while "begin" marks the remote side ready.
 */
package com.lorvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotra.activity.game.PKWebViewGameActivity;

public class PKWebViewBroadcastReceiver extends BroadcastReceiver {
    final PKWebViewGameActivity activity;
    
    public PKWebViewBroadcastReceiver(PKWebViewGameActivity activity){
        super();
        this.activity = activity;    
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action strings are matched exactly, and any other action is ignored;
        // PKWebViewXWalkClient sends the companion "otherready" broadcast.
        if (StringUtils.isEqual("com.lorvotra.pkgame.interrupt", intent.getAction())) {
                AppStateManager.getInstance().removeCachedResponse("SearchUser");
            activity.finish();
        } else if (StringUtils.isEqual("com.lorvotra.pkgame.begin",
                intent.getAction())) {
            PKWebViewGameActivity.setRemoteReady(activity, true);
            
        }
    }

}
