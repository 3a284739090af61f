/*
 * Runnable posted for act 2. It shows a toast, then loads the URL in a 1x1 invisible WebView whose
 * BrowserDownloadListener, carrying the extra JSON, handles downloads the page starts. The context
 * must be an Activity and the task must run on the UI thread. If the cast or the view work fails,
 * AdUtil.openBrowser opens the URL instead.
 */
package com.obdabex.sdk.core.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obdabex.sdk.download.BrowserDownloadListener;

import org.json.JSONObject;

/**
 * 浏览器下载
 */
final class BrowserDownloadTask implements Runnable {

	final Context context;
	final JSONObject extra;
	final String url;

	BrowserDownloadTask(Context context, JSONObject extra, String url) {
		this.context = context;
		this.extra = extra;
		this.url = url;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void run() {
		Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
		try {
			// be sure called from UI thread
			ViewGroup adContainer = (ViewGroup) ((Activity) context)
					.getWindow().getDecorView();
			WebView webView = new WebView(context);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new DownloadWebViewClient(this));
			webView.setDownloadListener(new BrowserDownloadListener(
					context, extra));
			webView.loadUrl(url);
			webView.setVisibility(View.INVISIBLE);
			// The WebView is detached right after being attached, so it never remains in the
			// activity's layout.
			adContainer.addView(webView, new RelativeLayout.LayoutParams(1, 1));
			adContainer.removeView(webView);
		} catch (Exception e) {
			AdUtil.openBrowser(context, url);
		}
	}
}
