/*
 * In-app landing page: a FrameLayout stacking a full-size LandingWebView, a 50dp close button at
 * the top right and a 10dp horizontal progress bar along the top. Later children draw over the
 * WebView. ProgressChromeClient drives the bar and LandingWebViewClient keeps navigation inside
 * the WebView. CloseClickListener removes the page and finishes the Activity.
 */
package com.obdabex.sdk.core.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obdabex.sdk.AdView;
import com.obdabex.sdk.core.LPJsInterface;
import com.obdabex.sdk.download.BrowserDownloadListener;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 嵌入应用程序的内置落地页
 */
@SuppressLint({"SetJavaScriptEnabled"})
public class LandingPage extends FrameLayout {


    Activity activity;
    LandingWebView webView;

    AdView adView;

    /**
     * 嵌入应用程序的内置落地页
     *
     * @param url 落地页面
     */
    public LandingPage(Activity activity, AdView adView, String url, JSONObject extra) {
        super(activity);
        this.activity = activity;
        this.adView = adView;
        this.webView = new LandingWebView(activity);
        webView.loadUrl(url);

        addView(webView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));//嵌入webView
        //添加关闭按钮
        Bitmap bm = AdUtil.readBitmapFromJar("lp_close_btn.png");
        ImageView closeBtn = new ImageView(activity);
        closeBtn.setBackgroundDrawable(new BitmapDrawable(bm));
        // Size scales with screen density; for example, density 2.0 gives a 100-pixel square
        // button.
        LayoutParams btnLayout = new FrameLayout.LayoutParams(
                (int) (DeviceInfo.getDisplayMetrics(activity).density * 50),//按钮大小
                (int) (DeviceInfo.getDisplayMetrics(activity).density * 50));

        btnLayout.gravity = Gravity.RIGHT; //按钮位置
        addView(closeBtn, btnLayout); //嵌入关闭按钮
        closeBtn.setOnClickListener(new CloseClickListener(LandingPage.this, adView,
                activity));
        //添加进度条
        ProgressBar progressBar = new ProgressBar(activity, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // For example, density 3.0 gives a bar 30 pixels high.
        int progressBarHeight = (int) (10 * DeviceInfo.getDisplayMetrics(activity).density);
        addView(progressBar, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, progressBarHeight));//嵌入到Frame
        webView.setWebChromeClient(new ProgressChromeClient(LandingPage.this, progressBar));

        this.requestFocus();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back presses are always consumed. With no history nothing happens, so the host Activity
        // never sees them and the close button is the only way out.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            AdLog.log("landingPage.backPressed");
            if (webView.canGoBack()) {
                webView.goBack();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @SuppressWarnings("deprecation")
    class LandingWebView extends WebView {

        @SuppressLint("SetJavaScriptEnabled")
        @SuppressWarnings("deprecation")
        public LandingWebView(Context context) {
            // JavaScript, zoom, file access, DOM storage, database, app cache and geolocation are
            // enabled. All storage paths share the app's private "database" directory, and the app
            // cache is capped at 5 × 1024 × 1024 bytes.
            super(context);
            WebSettings s = getSettings();
            s.setJavaScriptEnabled(true);
            s.setJavaScriptCanOpenWindowsAutomatically(true);
            s.setNeedInitialFocus(false);
            s.setSupportZoom(true);
            s.setBuiltInZoomControls(true);
            s.setAllowFileAccess(true);

            String path = context.getApplicationContext()
                    .getDir("database", Context.MODE_PRIVATE).getPath();

            s.setDomStorageEnabled(true);
            s.setDatabasePath(path);
            s.setDatabaseEnabled(true);
            s.setAppCacheEnabled(true);
            s.setAppCachePath(path);
            s.setAppCacheMaxSize(1024 * 1024 * 5);
            s.setGeolocationEnabled(true);
            s.setGeolocationDatabasePath(path);

            try {
                // Looked up by reflection so platform levels without this method still work;
                // debugging follows the host app's debuggable flag.
                Method method = WebView.class.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                boolean debuggable = (context.getApplicationInfo().flags
                        & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                method.invoke(this, debuggable);
                AdLog.log("setWebContentsDebuggingEnabled(" + debuggable + ")");
            } catch (Exception e) {
                AdLog.log("no setWebContentsDebuggingEnabled");
            }
            // Page scripts reach LPJsInterface under the name "ObdabexSDK".
            this.addJavascriptInterface(new LPJsInterface(this), "ObdabexSDK");
            // Downloads from the landing page get an empty extra object, unlike
            // BrowserDownloadTask, which passes the ad's extra.
            this.setDownloadListener(new BrowserDownloadListener(context, new JSONObject()));
            this.setWebViewClient(new LandingWebViewClient(this, LandingPage.this));
        }

    }
}
