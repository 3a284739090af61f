/*
 * Countdown for the resend-code button: each tick disables the button and shows the whole seconds
 * left with a unit suffix, and when the countdown finishes it re-enables the button with retry
 * text.
 */
package com.lorvotra;

import android.os.CountDownTimer;

import com.lorvotra.activity.dialog.RegPassDialog;

public class VoiceCountdownTimer
		extends
			CountDownTimer {

	final RegPassDialog dialog;

	public VoiceCountdownTimer(RegPassDialog dialog, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.dialog = dialog;
	}

	@Override
	public void onFinish() {
		RegPassDialog.getSendCodeButton(dialog).setText("重新验证");
		RegPassDialog.getSendCodeButton(dialog).setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		RegPassDialog.getSendCodeButton(dialog).setClickable(false);
		// Integer division drops the fraction; for example, 59500 ms shows 59.
		RegPassDialog.getSendCodeButton(dialog).setText(
				(millisUntilFinished / 1000) + "秒");
	}
}
