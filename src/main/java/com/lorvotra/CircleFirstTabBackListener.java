/*
 * Finishes the circle first tab activity when its back control is tapped, returning to the screen
 * beneath it.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.CircleFirstTabActivity;

public class CircleFirstTabBackListener implements View.OnClickListener {
    final CircleFirstTabActivity activity;

    public CircleFirstTabBackListener(CircleFirstTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
