/*
 * Runnable posted by AdUtil.handleActionUrl for act 1. It opens the action URL in the host app's
 * AppActivity when one is declared, and otherwise in a browser. The url, the extra JSON as a
 * string and the next_activity class name travel as intent extras. The AdView goes through the
 * static AppActivity.adView. Any failure falls back to AdUtil.openBrowser.
 */
package com.obdabex.sdk.core.ads;

import android.content.Context;
import android.content.Intent;

import com.obdabex.sdk.AdView;
import com.obdabex.sdk.core.AppActivity;

import org.json.JSONObject;

/**
 * 应用启动
 */
final class AppLaunchTask implements Runnable {

	final Context context;
	final String url;
	final JSONObject extra;
	final AdView adView;

	AppLaunchTask(Context context, String url, JSONObject extra,
			AdView adView) {

		this.context = context;
		this.url = url;
		this.extra = extra;
		this.adView = adView;
	}

	@Override
	public void run() {

		try {
			if (AdUtil.hasAppActivity(context)) {

				Intent i = new Intent();
				i.setClassName(context, AdUtil.getAppActivityName());
				i.putExtra("next_activity", AppActivity.class.getName());
				// The context may not be an Activity, so a new task is required to start the
				// activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.putExtra("url", url);
				i.putExtra("extra", extra.toString());
				// Assigned before startActivity so AppActivity can read it when it starts; the
				// static field keeps only the most recent AdView.
				AppActivity.adView = adView;
				context.startActivity(i);

			} else {
				AdUtil.openBrowser(context, url);
			}
		} catch (Exception e) { // failed to start Activity,use browser instead
			AdUtil.openBrowser(context, url);
		}
	}
}
