/*
 * Runs the countdown on the reset screen's send-code button. Each tick disables the button and
 * shows the remaining seconds; on finish the label is restored and the button is enabled again.
 */
package com.lorvotra;

import android.os.CountDownTimer;

import com.lorvotra.activity.RestPassActivity;

public class SendCodeCountdown extends CountDownTimer {

	final RestPassActivity activity;

	public SendCodeCountdown(RestPassActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	public void onFinish() {
		RestPassActivity.getSendCodeButton(activity).setText(
				activity.getResources().getString(2131231811));
		RestPassActivity.getSendCodeButton(activity).setClickable(true);
	}

	public void onTick(long millisUntilFinished) {
		RestPassActivity.getSendCodeButton(activity).setClickable(false);
		// Integer division truncates, so 59500 ms shows as 59秒.
		String num = millisUntilFinished / 1000 + "秒";
		RestPassActivity.getSendCodeButton(activity).setText(num);
	}
}
