/*
 * Shows a web game in a WebView: after setting the title and calling showLoadingView, it turns on
 * hardware acceleration for the view and window, installs GameWebViewClient, enables JavaScript
 * and zoom, and loads a fixed game URL.
 */
package com.lorvotra.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvotra.BaseActivity;
import com.lorvotra.GameWebViewClient;
import com.lorvotra.R;

public class GameHtml5Activity extends BaseActivity {
	
	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_game);
		setTitleText(R.string.app_name);
		showLoadingView();
		
		webView = (WebView) findViewById(R.id.web_webview);
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
	            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
	    // With a WebViewClient set, page navigation stays inside this WebView instead of opening
	    // an outside browser.
	    WebViewClient client = new GameWebViewClient(this); 
		webView.setWebViewClient(client);
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true); 
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.loadUrl("http://games.example/jnmo/snake/begin.html");
	}
}
