package com.lorvotra;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvotra.activity.game.WebViewDefaultGameActivity;

/**
 * WebViewClient for the default game screen; each started page is passed to the default
 * WebViewClient handling.
 */
public class WebViewDefaultClient extends WebViewClient {

    final WebViewDefaultGameActivity activity;

    public WebViewDefaultClient(WebViewDefaultGameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
    }
}
