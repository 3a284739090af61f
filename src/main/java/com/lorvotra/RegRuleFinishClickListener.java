/*
 * Finishes RegRuleActivity on click; it acts exactly like the exit listener, so both buttons just
 * close the screen.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.RegRuleActivity;

public class RegRuleFinishClickListener implements View.OnClickListener {

    final RegRuleActivity activity;

    public RegRuleFinishClickListener(RegRuleActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

}
