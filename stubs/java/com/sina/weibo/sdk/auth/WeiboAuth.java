// Stand-in for the Sina Weibo SDK's WeiboAuth (not served as a jar): only the members this app calls; it holds the app's authorisation settings.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {
    final String appKey;
    final String redirectUrl;
    final String scope;

    public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
        // The context goes unused here; the SDK keeps it for authorisation.
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
