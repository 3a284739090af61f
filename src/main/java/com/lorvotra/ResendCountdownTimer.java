/*
 * Drives the submit button during the resend wait. Each tick disables it and shows the whole
 * seconds left, and at the end it is enabled again with retry text.
 */
package com.lorvotra;

import android.os.CountDownTimer;

import com.lorvotra.activity.VerifyShortCodeActivity;

public class ResendCountdownTimer extends CountDownTimer {
    final VerifyShortCodeActivity activity;

    public ResendCountdownTimer(VerifyShortCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        VerifyShortCodeActivity.getSubmitButton(activity).setText("重新验证");
        VerifyShortCodeActivity.getSubmitButton(activity).setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VerifyShortCodeActivity.getSubmitButton(activity).setClickable(false);
        // Integer division drops the fraction, so 4,900 ms remaining shows as 4 followed by the
        // seconds suffix.
        VerifyShortCodeActivity.getSubmitButton(activity).setText(
                millisUntilFinished / 1000 + "秒");
    }
}
