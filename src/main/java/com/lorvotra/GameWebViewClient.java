/*
 * Loads every followed link in the same web view, and hides loading_layout each time a page
 * finishes.
 */
package com.lorvotra;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvotra.activity.GameHtml5Activity;

/**
 * Keeps the game's links in its web view and hides the screen's loading bar once the page is in.
 */
public class GameWebViewClient extends WebViewClient {
	final GameHtml5Activity activity;

	public GameWebViewClient(GameHtml5Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.findViewById(R.id.loading_layout).setVisibility(View.GONE);
	}
}
