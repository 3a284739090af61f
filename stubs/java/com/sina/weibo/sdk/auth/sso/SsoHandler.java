// Stand-in for the Sina Weibo SDK's SsoHandler (not served as a jar): only the members this app calls.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * No Weibo exists here: authorisation always succeeds for the user of the system property lorvotra.weibo.uid
 * (default 1), with a token valid for lorvotra.weibo.expires_in seconds (default 86400).
 */
public class SsoHandler {
    private final Activity activity;
    private final WeiboAuth weiboAuth;

    public SsoHandler(Activity activity, WeiboAuth weiboAuth) {
        this.activity = activity;
        this.weiboAuth = weiboAuth;
    }

    /** Hands the listener a token bundle on the main thread. The token names its user and expiry: weibo:uid:millis. */
    public void authorize(final WeiboAuthListener listener) {
        // The settings in weiboAuth go unread, and no Weibo client or web login is shown, as the
        // SDK does before calling the listener.
        String uid = System.getProperty("lorvotra.weibo.uid", "1");
        String expiresIn = System.getProperty("lorvotra.weibo.expires_in", "86400");
        long expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        final Bundle values = new Bundle();
        values.putString("access_token", "weibo:" + uid + ":" + expiresAt);
        values.putString("expires_in", expiresIn);
        values.putString("uid", uid);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /** Nothing to do: authorize() starts no other activity. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
