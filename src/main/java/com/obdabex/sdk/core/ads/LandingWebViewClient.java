/*
 * Navigation handling for the landing page's WebView. Every link is loaded back into the same
 * view. Load errors are logged and then handled by the default client, and SSL errors cancel the
 * load.
 */
package com.obdabex.sdk.core.ads;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LandingWebViewClient extends WebViewClient {

    final LandingPage.LandingWebView webView;
    final LandingPage landingPage;

    LandingWebViewClient(LandingPage.LandingWebView webView, LandingPage landingPage) {

        this.webView = webView;
        this.landingPage = landingPage;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AdLog.log("AdContainer shouldOverrideUrlLoading", url);
        // Loading into the same view and returning true keeps link taps from leaving the landing
        // page.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {

        AdLog.log("AdContainer onReceivedError", errorCode, description, failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // A certificate error always cancels the load without asking the user.
        handler.cancel();
        AdLog.log("AdContainer error & cancel!");
    }
}
