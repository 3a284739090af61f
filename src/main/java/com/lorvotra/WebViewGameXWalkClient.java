/*
 * Crosswalk client for the plain web game. Default resource handling runs first for every URL. A
 * PlayDeal.aspx URL then either opens the main tabs on op=moregame or is parsed as a PKGameResult
 * and passed to WebViewGameActivity.dispatchNotice.
 */
package com.lorvotra;

import android.content.Intent;

import com.lorvotra.activity.game.WebViewGameActivity;

import org.xwalk.core.internal.XWalkClient;
import org.xwalk.core.internal.XWalkViewInternal;

public class WebViewGameXWalkClient extends XWalkClient {
    final WebViewGameActivity activity;

    public WebViewGameXWalkClient(WebViewGameActivity activity, XWalkViewInternal view) {
        super(view);
        
        this.activity = activity;        
        
    }
    @Override
    public void onLoadResource(XWalkViewInternal view, String url) {
        // Unlike PKWebViewXWalkClient, this passes every URL to the superclass, PlayDeal ones
        // included.
        super.onLoadResource(view, url);
        String tail = "PlayDeal.aspx";
        if (url.contains(tail)) {
            Logger.debug("kyu debug:onPageStarted" + url);
            if (url.contains("op=moregame")) {
                Intent intent2 = new Intent(activity.context,
                        TabMainActivity.class);
                intent2.putExtra("tabnum", 0);
                activity.startActivity(intent2);
            } else {
                // Every op other than moregame is parsed here, and parameters the URL lacks leave
                // their fields null.
                PKGameResult pkGameResult = new PKGameResult(url);
                WebViewGameActivity.dispatchNotice(activity, pkGameResult);
            }

        }
    }

}
