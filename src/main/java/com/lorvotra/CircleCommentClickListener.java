/*
 * Handles taps on the circle comment control. While AppStateManager reports enabled, the
 * activity's mobile registration dialog opens with argument 1; otherwise the self comment screen
 * starts for a result under request code 67.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.circle.CircleFirstTabActivity;
import com.lorvotra.activity.circle.SelfCommentActivity;

public class CircleCommentClickListener implements View.OnClickListener {
    final CircleFirstTabActivity activity;

    public CircleCommentClickListener(CircleFirstTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(AppStateManager.getInstance().isEnabled()){
            activity.openRegMobileDialog(1);
        } else {
            Intent intent = new Intent(activity, SelfCommentActivity.class);
            activity.startActivityForResult(intent, 67);
        }
    }
}
