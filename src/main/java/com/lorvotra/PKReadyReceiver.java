/*
 * Broadcast receiver that feeds step counts into a PK ready dialog. Each of three actions copies
 * the step extra into stepCount, with 0 when the extra is missing. The first action then refreshes
 * the status, the second marks the start, and the third sets firstPlayer and a start offset.
 */
package com.lorvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotra.activity.dialog.PKReadyDialog;

public class PKReadyReceiver
		extends
			BroadcastReceiver {

	final PKReadyDialog dialog;

	public PKReadyReceiver(PKReadyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (StringUtils.isEqual("com.lorvotra.pkgame.stepnum", action)) {
			dialog.stepCount = intent.getIntExtra("step", 0);
			PKReadyDialog.refreshStatus(dialog);
		} else if (StringUtils.isEqual("com.lorvotra.pkgame.preready", action)) {
			dialog.stepCount = intent.getIntExtra("step", 0);
			PKReadyDialog.markStarted(dialog);
		} else if (StringUtils.isEqual("com.lorvotra.pkgame.otherready", action)) {
			dialog.stepCount = intent.getIntExtra("step", 0);
			dialog.firstPlayer = true;
			// The start offset is the larger of stepCount and 4, plus randomDelay; for example,
			// step 6 with delay 2 gives 8, and step 3 with delay 2 gives 6.
			if (dialog.stepCount > 4) {
				dialog.startOffset = dialog.stepCount + dialog.randomDelay;
			} else {
				dialog.startOffset = 4 + dialog.randomDelay;
			}
		}
	}
}
