/*
 * Handles a tap on the splash ad: it reports onAdClick, opens the click action through AdUtil with
 * the parameters AdFetcher stored in holder.adParams, and may ask the host to finish.
 */
package com.obdabex.sdk.core;

import android.view.View;

import com.obdabex.sdk.AdView;
import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.core.ads.AdUtil;

import org.json.JSONObject;

class AdClickHandler implements View.OnClickListener {
	final SplashAdView holder;
	final AdView adView;

	AdClickHandler(SplashAdView holder, AdView adView) {
		this.holder = holder;
		this.adView=adView;
	}

	@Override
	public void onClick(View v) {
		try {
			adView.notifyEvent("onAdClick", null);
			if (holder.adParams.optString("url") != null)
				AdUtil.handleActionUrl(holder.getContext(),adView, holder.adParams);
			// act holds the ad's Interaction_type; only the value 1 sends needFinish, and a
			// missing extra object throws and is logged.
			if (holder.adParams.optJSONObject("extra").optInt("act") == 1)
				adView.notifyEvent("onEvent",
						new JSONObject().put("needFinish", true));
		} catch (Exception e) {
			AdLog.debug(e);
		}
	}
	

}
