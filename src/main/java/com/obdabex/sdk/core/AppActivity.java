/*
 * Uses a LandingPage as its whole content, built from the intent's url and extra strings plus the
 * static adView.
 */
package com.obdabex.sdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.obdabex.sdk.AdView;
import com.obdabex.sdk.core.ads.LandingPage;

import org.json.JSONObject;

/**
 * Shows the landing page of a clicked ad (act 1). AppLaunchTask starts it with the click's url
 * and extra, and hands it the ad's view in adView.
 */
public class AppActivity extends Activity {

	/**
	 * Static, so it must be assigned before the activity is created. LPJsInterface reads it too.
	 */
	public static AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as the platform requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		JSONObject extra;
		// A missing or malformed extra becomes an empty object instead of making onCreate fail.
		try {
			extra = new JSONObject(getIntent().getStringExtra("extra"));
		} catch (Exception e) {
			extra = new JSONObject();
		}
		setContentView(new LandingPage(this, adView, getIntent().getStringExtra("url"), extra));
	}
}
