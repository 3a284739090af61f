/*
 * Revokes the Weibo authorization held in its token with an asynchronous POST. The only parameter
 * is the access_token that WeiboApiBase.requestAsync adds, and with a null token or listener
 * nothing is sent.
 */
package com.lorvotra;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * 用户授权撤销 API。
 */
public class WeiboRevokeApi extends WeiboApiBase {

    /**
     * 构造函数。
     * @param accessToken 授权信息
     */
    public WeiboRevokeApi(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    /**
     * 撤销用户授权。
     * @param listener 回调接口
     */
    public void revokeToken(RequestListener listener) {
        requestAsync("https://api.weibo.com/oauth2/revokeoauth2", new WeiboParameters(), "POST", listener);
    }
}
