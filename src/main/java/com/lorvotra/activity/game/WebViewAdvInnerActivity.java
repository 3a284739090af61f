/*
 * Shows a page in a full-screen WebView, taking the URL and top-bar title from the launching
 * intent's "url" and "title" extras. The top bar's cancel button gets the home icon and a
 * WebViewAdvCloseListener, and the share button is hidden.
 */
package com.lorvotra.activity.game;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.WebViewAdvCloseListener;

// 该活动用于展示广告
public class WebViewAdvInnerActivity extends FullScreenBaseActivity {
	WebView webView;
	String title = "";
	String url = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_inner);

		// The intent must carry an extras bundle, since both values are read from it directly.
		Bundle extras = this.getIntent().getExtras();
		url = extras.getString("url");
		title = extras.getString("title");

		initTopBar();
		initWebView();
	}

	private void initTopBar() {
		ImageButton mImageButtonCancle;

		mImageButtonCancle = (ImageButton) findViewById(R.id.webview_topbar_cancle);
		mImageButtonCancle.setVisibility(View.VISIBLE);
		mImageButtonCancle.setImageResource(R.drawable.icon_home);
		mImageButtonCancle
				.setOnClickListener(new WebViewAdvCloseListener(this));

		ImageButton mImageButtonShare = (ImageButton) findViewById(R.id.webview_topbar_share);
		mImageButtonShare.setVisibility(View.GONE);

		TextView titleText = (TextView) findViewById(R.id.webview_topbar_title);
		titleText.setText(title);
	}

	private void initWebView() {
		webView = (WebView) findViewById(R.id.webview_inner);

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setDomStorageEnabled(true);
		// 支持Focus Input，设置Web获取焦点
		webView.requestFocus();

		// /////////////////////////////////////////
		// 以下处理缩放、缺省参数
		// /////////////////////////////////////////
		settings.setUseWideViewPort(true);
		// Wide viewport with overview mode fits the page to the screen width, and built-in zoom
		// controls are enabled alongside zoom support.
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);

		webView.loadUrl(url);
	}
}
