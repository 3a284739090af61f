/*
 * Ready-button handler for the PK dialog: it sets startOffset to stepCount, with a minimum of 4,
 * sets otherReady, and greys out and disables the button so it can fire only once.
 */
package com.lorvotra;

import android.graphics.Color;
import android.view.View;

import com.lorvotra.activity.dialog.PKReadyDialog;

public class ReadyClickListener
		implements
			View.OnClickListener {

	final PKReadyDialog dialog;

	public ReadyClickListener(PKReadyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		if (dialog.stepCount > 4) {
			dialog.startOffset = dialog.stepCount;
		} else {
			dialog.startOffset = 4;
		}
		dialog.otherReady = true;
		dialog.readyButton.setClickable(false);
		dialog.readyButton.setBackgroundColor(Color.GRAY);
	}
}
