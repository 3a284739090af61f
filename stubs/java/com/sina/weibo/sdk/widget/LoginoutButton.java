// Stand-in for the Sina Weibo SDK's LoginoutButton widget (not served as a jar): only the members this app calls.
package com.sina.weibo.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/** Under the short names the call sites use: a is the token, b the listener the button reports to. */
public class LoginoutButton extends Button {
    private Oauth2AccessToken accessToken;
    private WeiboAuthListener authListener;

    public LoginoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(LoginoutButton button, Oauth2AccessToken accessToken) {
        button.accessToken = accessToken;
    }

    public static Oauth2AccessToken a(LoginoutButton button) {
        return button.accessToken;
    }

    public static WeiboAuthListener b(LoginoutButton button) {
        return button.authListener;
    }
}
