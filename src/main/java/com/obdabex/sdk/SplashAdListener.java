/*
 * Turns ad events into leaving the splash screen, checking the activity's launched flag so the
 * main screen is not opened twice.
 */
package com.obdabex.sdk;

import org.json.JSONObject;

/**
 * Moves the splash screen on to the main screen when its ad fails, when a click leaves for the
 * landing page (needFinish) or when the landing page is closed (lpClose).
 */
public class SplashAdListener {

	final SplashActivity activity;

	public SplashAdListener(SplashActivity activity) {
		this.activity = activity;
	}

	public void onEvent(String event, JSONObject params) {
		// && binds tighter than ||, so onAdFailed alone is enough, while other events need params
		// with needFinish or lpClose set to true.
		boolean done = "onAdFailed".equals(event) || params != null
				&& (params.optBoolean("needFinish") || params.optBoolean("lpClose"));
		if (done && !activity.launched)
			activity.launchMain();
	}
}
