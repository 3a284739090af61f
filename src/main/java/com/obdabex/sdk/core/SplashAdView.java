/*
 * An ImageView that is also the Runnable AdView starts on a worker thread. run fetches the ad
 * through AdFetcher and then relies on adBitmap and reportUrls being set. It shows the image on
 * the main thread and pings each report URL. Taps on the image go to AdClickHandler.
 */
package com.obdabex.sdk.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.obdabex.sdk.AdView;
import com.obdabex.sdk.core.ads.AdUtil;
import com.obdabex.sdk.core.ads.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the ad of an AdView: fetches it for a screen-sized slot (AdFetcher), shows its image,
 * reports the impression and hands clicks to AdClickHandler.
 */
public class SplashAdView extends ImageView implements Runnable {

	final Activity activity;
	final AdView adView;
	/** The click: url and extra (act, pkg, title, adid). */
	JSONObject adParams = new JSONObject();
	JSONArray reportUrls;
	Bitmap adBitmap;

	public SplashAdView(Activity activity, AdView adView) {
		super(activity);
		this.activity = activity;
		this.adView = adView;
		// FIT_XY stretches the image to fill the view and ignores its aspect ratio.
		setScaleType(ScaleType.FIT_XY);
		setOnClickListener(new AdClickHandler(this, adView));
	}

	/** Runs on a worker thread. */
	@Override
	public void run() {
		DisplayMetrics dm = DeviceInfo.getDisplayMetrics(activity);
		// The ad is fetched synchronously on this worker thread, using the screen's pixel size and
		// density.
		new AdFetcher(this, adView, dm.widthPixels, dm.density, dm.heightPixels, activity).run();
		// Without an image there is no display and no impression ping.
		if (adBitmap == null)
			return;
		// Views may only be changed on the main thread, so the bitmap is posted there.
		adView.handler.post(new Runnable() {
			@Override
			public void run() {
				setImageBitmap(adBitmap);
			}
		});
		// The pings run on this worker thread after the post, so they can happen before the image
		// is actually shown.
		for (int i = 0; i < reportUrls.length(); i++) {
			AdUtil.httpPing(activity, reportUrls.optString(i));
		}
	}
}
