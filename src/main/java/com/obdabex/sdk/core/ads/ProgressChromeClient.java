/*
 * Copies page load progress (0 to 100) into the landing page's bar, hiding it at 100 and showing
 * it for any lower value, so a new navigation brings it back.
 */
package com.obdabex.sdk.core.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class ProgressChromeClient extends WebChromeClient {

    final LandingPage landingPage;
    final ProgressBar progressBar;

    ProgressChromeClient(LandingPage landingPage, ProgressBar progressBar) {
        this.landingPage = landingPage;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        progressBar.setProgress(progress);
        if (progress >= 100) {
            progressBar.setVisibility(View.INVISIBLE); //进度条满了，则隐藏掉
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
