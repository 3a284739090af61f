/*
 * Requests one splash ad and stores its data in the shared SplashAdView for later display and
 * click handling. It converts the view's pixel size into density-independent units on the AdView's
 * size, builds a bid request with DeviceInfo, posts it, and reads only the first entry of Ads.
 * From that entry it fills holder.reportUrls, holder.adParams (read by AdClickHandler) and finally
 * holder.adBitmap; any exception on the way reports onAdFailed.
 */
package com.obdabex.sdk.core;

import android.app.Activity;

import com.obdabex.sdk.AdView;
import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.core.ads.AdUtil;
import com.obdabex.sdk.core.ads.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class AdFetcher implements Runnable {

	final SplashAdView holder;
	final AdView adView;
	final int width;
	final float density;
	final int height;
	final Activity activity;

	AdFetcher(SplashAdView holder, AdView adView, int width, float density, int height,
			Activity activity) {

		this.holder = holder;
		this.adView = adView;
		this.width = width;
		this.density = density;
		this.height = height;
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// Example: 1080 px at density 3.0 gives a width of 360.
			adView.adSize.setWidth((int) (width / density));
			adView.adSize.setHeight((int) (height / density));
			JSONObject requestPayload = DeviceInfo.buildBidRequest(activity, adView.adSize);
			
			String adUrl = "https://api.adserver.example/v1/json";
			// The system property lorvotra.adserver (e.g. "http://127.0.0.1:8090/"), when set, takes the
			// place of the ad URL's scheme, host and port.
			String adServer = System.getProperty("lorvotra.adserver");
			if (adServer != null)
				adUrl = adServer.replaceAll("/+$", "") + adUrl.replaceFirst("^\\w+://[^/]*", "");
			String httpPostJson = AdUtil.httpPostJson(activity, adUrl, requestPayload);
			
			// org.json rejects raw line breaks inside string values, so they are turned into
			// spaces before parsing.
			httpPostJson = httpPostJson.replaceAll("[\\t\\n\\r]", " ");
			JSONObject root = new JSONObject(httpPostJson);
			JSONArray adsJson = root.getJSONArray("Ads");
			if (adsJson == null || adsJson.length() <= 0)
				return;
			JSONObject spInfo = (JSONObject) ((JSONObject) adsJson.get(0)).get("Native_material");
			AdLog.debug("initialAd:" + spInfo);
			String imgUrl = spInfo.getString("Image_url");
			holder.reportUrls = spInfo.optJSONArray("Impression_log_url");
			if (holder.reportUrls == null)
				holder.reportUrls = new JSONArray();// notnull
			holder.adParams.put("url", spInfo.optString("Click_url"));
			holder.adParams.put(
					"extra",
					new JSONObject(spInfo.optString("Extra", "{}")).put("act", spInfo.opt("Interaction_type"))
							.put("pkg", spInfo.optString("Package"))// 包名
							.put("title", spInfo.optString("AppName")) // 应用名
							.put("adid", spInfo.opt("Id")));
			// The bitmap is set last, after reportUrls and adParams are already filled.
			holder.adBitmap = AdUtil.downloadBitmap(imgUrl);
		} catch (Exception ex) {
			adView.notifyEvent("onAdFailed", null);
			AdLog.debug(ex);
		}
	}

}
