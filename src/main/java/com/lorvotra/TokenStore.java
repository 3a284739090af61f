/*
 * Stores the uid, the token string and the absolute expiry time in milliseconds in the
 * com_weibo_sdk_android preferences. On read it rebuilds a token from a Bundle.
 */
package com.lorvotra;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo token in preferences between runs. An empty token is read when none was written.
 */
public class TokenStore {

    private static final String PREFS = "com_weibo_sdk_android";

    public static void writeToken(Context context, Oauth2AccessToken token) {
        // commit writes synchronously, so the token is stored when this returns.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("uid", token.getUid())
            .putString("access_token", token.getToken())
            .putLong("expires_time", token.getExpiresTime())
            .commit();
    }

    public static Oauth2AccessToken readToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Bundle values = new Bundle();
        values.putString("uid", prefs.getString("uid", ""));
        values.putString("access_token", prefs.getString("access_token", ""));
        long expiresTime = prefs.getLong("expires_time", 0);
        // The stored absolute time becomes the whole seconds left from now. An expiry 3,600,500 ms
        // ahead gives "3600"; an expiry already past gives a negative value.
        values.putString("expires_in", String.valueOf((expiresTime - System.currentTimeMillis()) / 1000));
        return Oauth2AccessToken.parseAccessToken(values);
    }
}
