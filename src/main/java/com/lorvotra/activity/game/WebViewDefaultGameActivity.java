/*
 * Plays a game page in a WebView. The title and URL both come from the play model cached under
 * "ViewPlay" plus the intent's playId. The top bar's cancel and share buttons get the home and
 * share icons and their listeners. Custom WebView and Chrome clients handle the page, which may
 * open windows from JavaScript. As a dialog cancel listener and choice listener, the activity only
 * shows short toasts.
 */
package com.lorvotra.activity.game;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.ChoiceListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.AppStateManager;
import com.lorvotra.R;
import com.lorvotra.WebViewDefaultChromeClient;
import com.lorvotra.WebViewDefaultClient;
import com.lorvotra.WebViewDefaultCloseListener;
import com.lorvotra.WebViewDefaultShareListener;
import com.lorvotra.model.RespViewPlayModel;

public class WebViewDefaultGameActivity extends FullScreenBaseActivity
		implements DialogInterface.OnCancelListener, ChoiceListener {
	WebView webView;
	int playId = 0;
	/**
	 * Refers to this activity once onCreate has run; public so other classes can reach it.
	 */
	public Context context7;

	/**
	 * Has no body; onCreate calls it last.
	 */
	private void initEmpty() {
	}

	private void initWebView(RespViewPlayModel p) {
		webView = (WebView) findViewById(R.id.webview_inner);
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true);
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportMultipleWindows(true);
		webView.setWebViewClient(new WebViewDefaultClient(this));
		webView.setWebChromeClient(new WebViewDefaultChromeClient(this));

		webView.loadUrl(p.getDownloadUrl());
	}

	private void initTopBar(RespViewPlayModel p) {
		ImageButton mImageButtonCancle;

		mImageButtonCancle = (ImageButton) findViewById(R.id.webview_topbar_cancle);
		mImageButtonCancle.setImageResource(R.drawable.icon_home);
		mImageButtonCancle
				.setOnClickListener(new WebViewDefaultCloseListener(this));

		ImageButton mImageButtonShare = (ImageButton) findViewById(R.id.webview_topbar_share);
		mImageButtonShare.setImageResource(R.drawable.icon_share);
		mImageButtonShare
				.setOnClickListener(new WebViewDefaultShareListener(this));

		TextView titleText = (TextView) findViewById(R.id.webview_topbar_title);
		titleText.setText(p.getTitle());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_inner);
		context7 = this;
		// playId must be in the extras, and its cached model must exist, since initTopBar and
		// initWebView read it without a null check.
		playId = getIntent().getExtras().getInt("playId");

		String cachekey = "ViewPlay" + playId;
		RespViewPlayModel playModel = (RespViewPlayModel) AppStateManager
				.getInstance().getCachedResponse(cachekey);

		// 初始化顶部的返回条
		initTopBar(playModel);
		// 初始化游戏网页
		initWebView(playModel);

		initEmpty();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		showToast("cancle");
	}

	@Override
	public void onChoice(int choice) {
		// Choices 0 and 1 each show a test toast; any other value is ignored.
		switch (choice) {
		case 0:
			showToast("test");
			break;
		case 1:
			showToast("test2");
			break;
		default:
			break;
		}
	}

}
