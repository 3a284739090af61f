/*
 * Exposes handleActionUrl to page scripts. The method parses its JSON argument and hands it to
 * AdUtil, together with the WebView's context and AppActivity's static adView.
 */
package com.obdabex.sdk.core;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.core.ads.AdUtil;

import org.json.JSONObject;

/**
 * The landing page's JavaScript bridge, "ObdabexSDK". A page hands an action to the SDK as the
 * ad's click does: ObdabexSDK.handleActionUrl('{"url":…,"extra":{"act":2,"pkg":…,…}}').
 */
public class LPJsInterface {

	final WebView webView;

	public LPJsInterface(WebView webView) {
		this.webView = webView;
	}

	/**
	 * The annotation makes the method callable from JavaScript. Such calls arrive on a WebView
	 * background thread, not the main thread.
	 */
	@JavascriptInterface
	public void handleActionUrl(String actionUrl) {
		// Bad JSON, or any exception from the action, is logged and dropped, so nothing is thrown
		// back to the page.
		try {
			AdUtil.handleActionUrl(webView.getContext(), AppActivity.adView,
					new JSONObject(actionUrl));
		} catch (Exception e) {
			AdLog.log(e);
		}
	}
}
