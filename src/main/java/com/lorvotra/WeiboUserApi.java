/*
 * Queries Weibo user data with synchronous GET requests through WeiboApiBase.requestSync, which
 * adds the access token before sending and returns the response text.
 */
package com.lorvotra;

import android.util.SparseArray;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * 用户信息接口。
 */
public class WeiboUserApi extends WeiboApiBase {
    /**
     * Endpoints are keyed 0, 1 and 2, and getUserInfo uses only key 0.
     */
    private static final SparseArray USER_URLS;
    static {
        USER_URLS = new SparseArray();
        USER_URLS.put(0, "https://api.weibo.com/2/users/show.json");

        USER_URLS.put(1, "https://api.weibo.com/2/users/domain_show.json");

        USER_URLS.put(2, "https://api.weibo.com/2/users/counts.json");
    }

    /**
     * 构造函数。
     * @param accessToken 授权信息
     */
    public WeiboUserApi(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    /**
     * 此方法用于根据UID, 获取用户的详细信息。
     *
     * @param uid        用户ID
     * @return 服务器返回的用户资料
     */
    public String getUserInfo(long uid) {
        WeiboParameters params = new WeiboParameters();
        // For example, uid 12345 yields a GET to the key 0 endpoint with uid=12345 and
        // access_token. With a null token, an empty string is returned instead.
        params.put("uid", uid);
        return this.requestSync((String) USER_URLS.get(0), params, "GET");
    }
}
