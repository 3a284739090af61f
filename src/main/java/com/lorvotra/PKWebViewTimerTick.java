/*
 * One-second tick for the web PK game. Each run calls onStepCounted and then reposts itself on the
 * activity handler, continuing until it is removed from that handler.
 */
package com.lorvotra;

import com.lorvotra.activity.game.PKWebViewGameActivity;

public class PKWebViewTimerTick implements Runnable{
    final PKWebViewGameActivity activity;

    public PKWebViewTimerTick(PKWebViewGameActivity activity){
        this.activity= activity;
    }
    
    @Override
    public void run() {
        PKWebViewGameActivity.onStepCounted(activity);
        PKWebViewGameActivity.getHandler(activity).postDelayed(this, 1000);
        
    }

}
