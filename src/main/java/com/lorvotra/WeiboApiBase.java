package com.lorvotra;

import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.utils.LogUtil;

/**
 * 微博 API 基础封装。
 * <p>
 * 封装微博 API 的一些通用方法。
 * </p>
 */
public abstract class WeiboApiBase {
    private static final String TAG = WeiboApiBase.class.getName();
    protected Oauth2AccessToken token;

    public WeiboApiBase(Oauth2AccessToken token) {
        this.token = token;
    }

    /**
     * 同步的请求接口。
     *
     * @param url         资源的地址
     * @param params      请求参数
     * @param httpMethod  HTTP 方法
     * @return 服务器返回的数据
     */
    protected String requestSync(String url, WeiboParameters params, String httpMethod) {
        // Bad arguments are logged and return an empty string rather than throwing, so an empty
        // result can come from here as well as from the server.
        if(token == null || TextUtils.isEmpty(url) || params == null ||
        		TextUtils.isEmpty(httpMethod)) {
            LogUtil.e(TAG, "Argument error!");
            return "";
        }

        // The token is written into the caller's params object.
        params.put("access_token", token.getToken());
        // Blocks until the server answers.
        return AsyncWeiboRunner.request(url, params, httpMethod);
    }

    /**
     * 异步执行请求。
     *
     * @param url         请求的 URL 地址
     * @param params      请求的参数
     * @param httpMethod  HTTP 方法
     * @param listener    异步请求的回调接口
     */
    protected void requestAsync(String url, WeiboParameters params, String httpMethod,
    		RequestListener listener) {
        // Bad arguments, including a null listener, are only logged, and no callback ever fires.
        if(token == null || TextUtils.isEmpty(url) || params == null ||
        		TextUtils.isEmpty(httpMethod) || listener == null) {
            LogUtil.e(TAG, "Argument error!");
            return;
        }

        // As in requestSync, the token is added to the caller's params.
        params.put("access_token", token.getToken());
        AsyncWeiboRunner.requestAsync(url, params, httpMethod, listener);
    }
}
