/*
 * Test screen that loads a fixed page in a standard Android WebView with JavaScript and DOM
 * storage enabled. WebViewTestHolder is exposed to page scripts as "local_obj", and navigation
 * goes through TestWebViewClient. Choice and dialog-cancel callbacks only show toasts.
 */
package com.lorvotra.activity.game;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import com.lorvotra.ChoiceListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.TestWebViewClient;
import com.lorvotra.WebViewTestHolder;

public class WebViewTestActivity extends FullScreenBaseActivity implements DialogInterface.OnCancelListener, ChoiceListener {
    /**
     * Holds this activity, assigned in onCreate.
     */
    public Context context8;

    WebView webView;
    int state = 0;

    /**
     * All settings and the script interface are applied before loadUrl, so the page's scripts can
     * reach "local_obj" and storage from their first run.
     */
    private void initWebView() {
        webView = (WebView) findViewById(R.id.myWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebViewTestHolder(this), "local_obj"); //add interface
        webView.getSettings().setSupportZoom(true); // enable zoom
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        webView.loadUrl("https://test.gamehost.example/jnmo/cat/index.html");

        webView.setWebViewClient(new TestWebViewClient(this)); //设置WebViewClient类
    }

    /**
     * Type 0 and type 1 show different toasts; any other type is ignored.
     */
    @Override
    public void onChoice(int type) {
        switch(type) {
            case 0: {
                showToast("test");
            }
            break;
            case 1: {
                showToast("test2");
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        showToast("cancle");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_test);

        context8 = this;

        initWebView();
    }
}
