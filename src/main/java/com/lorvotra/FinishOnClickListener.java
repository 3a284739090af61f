/*
 * Closes the screen on tap by casting the activity's stored context to Activity and finishing it.
 */
package com.lorvotra;

import android.app.Activity;
import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final FullScreenBaseActivity activity;

    FinishOnClickListener(FullScreenBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((Activity) activity.context).finish();
    }
}
