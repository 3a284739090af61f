/*
 * Closes the about screen when the view this listener is attached to is clicked, by finishing the
 * activity it was given at construction.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.AboutUSActivity;

public class AboutFinishListener implements View.OnClickListener {
    
    /**
     * The activity whose finish() each click calls.
     */
    final AboutUSActivity activity;

    
    public AboutFinishListener(AboutUSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        
        this.activity.finish();
    }

}
