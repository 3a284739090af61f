/*
 * Resends the verification code on tap by showing the activity's wait dialog and then starting a
 * SendShortMessageTask, which restarts the countdown when it finishes.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.VerifyShortCodeActivity;

public class ResendCodeClickListener implements View.OnClickListener {
    final VerifyShortCodeActivity activity;

    public ResendCodeClickListener(VerifyShortCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerifyShortCodeActivity.showWaitDialog(activity);
        new SendShortMessageTask(activity).execute();
    }
}
