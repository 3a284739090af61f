// Stand-in for the Sina Weibo SDK's LoginoutButton widget (not served as a jar): only the members this app calls.
package com.sina.weibo.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/** Static accessors of the button's token and of the listener the button reports to. */
public class LoginoutButton extends Button {
    /**
     * Clicks do nothing here, unlike the SDK button's login and logout; authListener is never set.
     */
    private Oauth2AccessToken accessToken;
    private WeiboAuthListener authListener;

    public LoginoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setAccessToken(LoginoutButton button, Oauth2AccessToken accessToken) {
        button.accessToken = accessToken;
    }

    public static Oauth2AccessToken getAccessToken(LoginoutButton button) {
        return button.accessToken;
    }

    public static WeiboAuthListener getAuthListener(LoginoutButton button) {
        return button.authListener;
    }
}
