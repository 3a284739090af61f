/*
 * Selects tab 1 of the circle first tab screen on tap; when tab 1 is already selected nothing
 * happens, so showTab never reruns for the current tab.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.CircleFirstTabActivity;

public class CircleTabOneListener implements View.OnClickListener {
    final CircleFirstTabActivity activity;

    public CircleTabOneListener(CircleFirstTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(1 != activity.getSelectedTab()){
            activity.setSelectedTab(1);
            CircleFirstTabActivity.showTab(this.activity, 1);
        }
    }
}
