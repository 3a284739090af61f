/*
 * Splash screen that shows a full-screen ad and then opens the main activity, looked up by class
 * name, with a fade transition. onCreate builds the ad view, attaches a SplashAdListener and
 * schedules a LaunchRunnable after five seconds; launchMain starts the main activity and finishes
 * this one.
 */
package com.obdabex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.obdabex.sdk.core.ads.AdLog;

public class SplashActivity extends Activity {
	boolean launched = false;
	boolean active = true;

	final void launchMain() {
		try {
			// The class is loaded by name at run time, so if it is missing the catch logs the
			// error, launched stays false and the splash stays open.
			Class cl = Class.forName("com.obdabex.sdk.demo.MainActivity");
			Intent intent = new Intent(this, cl);
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			AdLog.log("start SplashActivity");
			finish();
			launched = true;
		} catch (Exception e) {
			AdLog.log(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Handler handler = new Handler();
		// Window features must be requested before setContentView, which comes later in this
		// method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AdView.preLoad(this, "appsid_appsid");
		AdView adView = new AdView(this, AdSize.Initial, "2");
		setContentView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT));
		adView.setListener(new SplashAdListener(this));
		handler.postDelayed(new LaunchRunnable(this), 5000);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// launched is set when the activity is destroyed as well as after a launch.
		launched = true;
	}
}
