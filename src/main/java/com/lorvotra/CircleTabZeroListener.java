/*
 * Selects tab 0 of the circle first tab screen on tap; when tab 0 is already selected nothing
 * happens, so showTab never reruns for the current tab.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.CircleFirstTabActivity;

public class CircleTabZeroListener implements View.OnClickListener {
    final CircleFirstTabActivity activity;

    public CircleTabZeroListener(CircleFirstTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(0 != activity.getSelectedTab()){
            activity.setSelectedTab(0);
            CircleFirstTabActivity.showTab(this.activity, 0);
        }
    }
}
