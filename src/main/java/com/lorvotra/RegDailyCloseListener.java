/*
 * Click handler that finishes RegDailyActivity, closing that screen when its view is tapped.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.im.RegDailyActivity;

public class RegDailyCloseListener implements View.OnClickListener {

    final RegDailyActivity activity;

    public RegDailyCloseListener(RegDailyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
