/*
 * Runnable that starts the drawable returned by PKVsActivity.getAnimDrawable; unlike the tick
 * runnables, it does not repost itself.
 */
package com.lorvotra;

import com.lorvotra.activity.game.PKVsActivity;

public class PKVsTimerStarter implements Runnable{

    final PKVsActivity activity;
    public PKVsTimerStarter(PKVsActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        PKVsActivity.getAnimDrawable(activity).start();
        
    }
    
}
