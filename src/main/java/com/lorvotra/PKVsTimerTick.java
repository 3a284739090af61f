/*
 * One-second ticker for the versus screen. Each run advances the activity's tick and then reposts
 * itself on the activity handler, repeating until it is removed from that handler.
 */
package com.lorvotra;

import com.lorvotra.activity.game.PKVsActivity;

public class PKVsTimerTick implements Runnable {
    final PKVsActivity activity;    
    
    public PKVsTimerTick(PKVsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PKVsActivity.advanceTick(activity);
        PKVsActivity.getHandler(activity).postDelayed(this, 1000);
    }

}
