/*
 * A WebViewClient that loads every redirect in the same WebView instead of handing it elsewhere,
 * and logs each URL.
 */
package com.obdabex.sdk.core.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the hidden WebView of a BrowserDownloadTask on the download's redirects, so that the
 * file reaches its BrowserDownloadListener.
 */
class DownloadWebViewClient extends WebViewClient {

	final BrowserDownloadTask task;

	DownloadWebViewClient(BrowserDownloadTask task) {
		this.task = task;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		AdLog.log("BrowserDownloadTask shouldOverrideUrlLoading", url);
		// Returning true after loading the URL itself keeps the platform from handling the same
		// URL again.
		view.loadUrl(url);
		return true;
	}
}
