/*
 * The container a host adds to its layout. Constructing it at once creates a SplashAdView child
 * and runs it on a new thread to fetch the ad, so the constructor returns before any ad exists.
 * The static preLoad sets up shared state: the app id, the tracking monitor and the unfinished
 * downloads. Events from the ad code reach the listener through a handler on the main thread.
 */
package com.obdabex.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.obdabex.sdk.core.AdSize2;
import com.obdabex.sdk.core.AppActivity;
import com.obdabex.sdk.core.SplashAdView;
import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.core.ads.DeviceInfo;
import com.obdabex.sdk.download.AdShowTracker;
import com.obdabex.sdk.download.MonitorThread;

import org.json.JSONObject;

/**
 * The ad view a host puts on screen. It loads one ad for its slot as soon as it is made, shows
 * it (SplashAdView) and passes the ad's events (onAdClick, onAdFailed, onEvent) to its listener
 * on the main thread.
 */
public class AdView extends RelativeLayout {

	/**
	 * Holds the slot id plus the ordinal of the requested AdSize. It is public so the fetch code
	 * can read the slot and fill in its size.
	 */
	public final AdSize2 adSize;
	/**
	 * A main-thread handler shared with SplashAdView, which posts the ad image onto it.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	SplashAdListener listener;

	/**
	 * Sets the app id sent with each bid request, starts the tracking monitor and resumes the
	 * downloads that were not finished.
	 */
	public static void preLoad(Context context, String appId) {
		DeviceInfo.setAppId(context, appId);
		MonitorThread.getInstance(context.getApplicationContext()).startMonitor();
		AdShowTracker.retryDownloads(context);
	}

	/** The package of the activity that shows landing pages (see AdUtil.getAppActivityName). */
	public static String getProxyPackName() {
		return AppActivity.class.getPackage().getName();
	}

	public AdView(Context context, AdSize size, String adPlaceId) {
		super(context);
		adSize = new AdSize2(adPlaceId, size.ordinal());
		// The context is cast to Activity, so an AdView must be created with an Activity context.
		SplashAdView adContent = new SplashAdView((Activity) context, this);
		addView(adContent, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		// The fetch runs off the main thread.
		new Thread(adContent).start();
	}

	public void setListener(SplashAdListener listener) {
		this.listener = listener;
	}

	public void notifyEvent(final String event, final JSONObject params) {
		AdLog.log("notifyEvent " + event, params);
		// Posting ensures the listener always runs on the main thread, whatever thread reports the
		// event. A listener set before the post runs still gets the event.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onEvent(event, params);
			}
		});
	}
}
