/*
 * Every broadcast it gets, whatever its action, only starts MessageService. Repeated boot or
 * unlock events just ask to start the same service again.
 */
package com.lorvotra.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Starts MessageService when the phone has booted or the user unlocks it. The manifest declares
 * it for boot; register adds the unlock for as long as the app runs.
 */
public class BootBroadcast extends BroadcastReceiver {

	public void register(Context context) {
		// Registered on the application context, so the registration is not tied to the activity
		// or service that called register.
		context.getApplicationContext().registerReceiver(this, new IntentFilter(Intent.ACTION_USER_PRESENT));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		MessageService.start(context);
	}
}
