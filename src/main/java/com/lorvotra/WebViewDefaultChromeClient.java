/*
 * Chrome client for the default game web view that turns down every request from a page to open a
 * new window.
 */
package com.lorvotra;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lorvotra.activity.game.WebViewDefaultGameActivity;

public class WebViewDefaultChromeClient extends WebChromeClient {

    final WebViewDefaultGameActivity activity;

    public WebViewDefaultChromeClient(WebViewDefaultGameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
            Message resultMsg) {
        System.out.println(resultMsg.toString());
        // Returning false tells the WebView that no window was created, and resultMsg is never
        // sent; the message is only printed to standard output.
        return false;
    }
}
