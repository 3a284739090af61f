/*
 * Loads every requested link into the same WebView and returns true, so the system never hands a
 * link to a browser app.
 */
package com.lorvotra;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvotra.activity.game.WebViewTestActivity;

/**
 * Keeps every link of the test page in the same web view.
 */
public class TestWebViewClient extends WebViewClient {
	final WebViewTestActivity activity;

	public TestWebViewClient(WebViewTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
