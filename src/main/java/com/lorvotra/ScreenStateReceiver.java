/*
 * Reacts only to the screen off and screen on broadcasts and ignores any other action; Android
 * delivers these two only to receivers registered at runtime.
 */
package com.lorvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotra.bulter.BulterService;

/**
 * Screen off ends the app's foreground time and slows the service's new-data checks (mode 2
 * doubles their interval); screen on brings them back to mode 1.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

	final BulterService service;

	public ScreenStateReceiver(BulterService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			// onScreenOff runs before the mode switch, so the foreground time is closed out first.
			AppStateManager.getInstance().onScreenOff();
			AppStateManager.getInstance().setMode(2);
		} else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
			AppStateManager.getInstance().setMode(1);
		}
	}
}
