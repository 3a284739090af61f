/*
 * Relays Weibo authorization outcomes to the LoginoutButton's own listener. Only onComplete
 * changes the button before forwarding: it stores the parsed token and, while the session is
 * valid, switches to the logout label.
 */
package com.lorvotra;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.widget.LoginoutButton;

/**
 * 授权登录的监听器。
 * <p>
 *     收到授权结果后更新按钮的 UI 状态，并转发给按钮上设置的监听器。
 * </p>
 */
public class LoginAuthListener implements WeiboAuthListener {
    final LoginoutButton button;

    public LoginAuthListener(LoginoutButton button) {
        this.button = button;
    }

    @Override
    public void onCancel() {
        // Each callback forwards only when LoginoutButton.getAuthListener(button) is non-null.
        if (LoginoutButton.getAuthListener(button) != null) {
            LoginoutButton.getAuthListener(button).onCancel();
        }
    }

    @Override
    public void onComplete(Bundle values) {
        // The token is stored before the session check and before forwarding, so the forwarded
        // listener can already read it from the button.
        LoginoutButton.setAccessToken(button, Oauth2AccessToken.parseAccessToken(values));

        // If the session is invalid, the label stays as it was, but the token is still stored.
        if (LoginoutButton.getAccessToken(button).isSessionValid()) {
            button.setText(R.string.com_sina_weibo_sdk_logout_button_text);
        }

        if (LoginoutButton.getAuthListener(button) != null) {
            LoginoutButton.getAuthListener(button).onComplete(values);
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        if (LoginoutButton.getAuthListener(button) != null) {
            LoginoutButton.getAuthListener(button).onWeiboException(e);
        }
    }
}
