/*
 * Click handler that closes the PK hall screen by finishing its activity.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKHallActivity;

public class PKHallFinishListener implements View.OnClickListener {
    
    final PKHallActivity activity;

    public PKHallFinishListener(PKHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        
    }

}
