/*
 * A Runnable for a fallback that calls launchMain only if the activity's launched flag is still
 * false, so the main screen is not opened twice.
 */
package com.obdabex.sdk;

/**
 * The splash screen's fallback: opens the main screen unless that already happened.
 */
final class LaunchRunnable implements Runnable {

	final SplashActivity activity;

	LaunchRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.launched)
			activity.launchMain();
	}
}
