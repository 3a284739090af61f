package com.lorvotra;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvotra.activity.game.WebViewDefaultGameActivity;

/**
 * WebViewClient for the default game screen; each started page URL is passed to loadUrl on the
 * same view, null URLs are ignored.
 */
public class WebViewDefaultClient extends WebViewClient {

    final WebViewDefaultGameActivity activity;

    public WebViewDefaultClient(WebViewDefaultGameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        if (url != null) {
            view.loadUrl(url);
        }
    }
}
