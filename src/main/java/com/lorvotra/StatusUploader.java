/*
 * Builds Weibo form parameters and sends them by POST through the base class's requestSync. upload
 * adds the bitmap as pic and posts to the upload host; update posts the text alone to the api
 * host. Both return whatever requestSync returns.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * Weibo statuses API: a text post, or a text post with one picture.
 */
public class StatusUploader extends WeiboApiBase {

    public StatusUploader(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    /** Posts the text with a picture; lat and lon may be null. Returns the server's answer. */
    public String upload(String content, Bitmap bitmap, String lat, String lon) {
        WeiboParameters params = buildParams(content, lat, lon);
        params.put("pic", bitmap);
        return requestSync("https://upload.api.weibo.com/2/statuses/upload.json", params, "POST");
    }

    /** Posts the text alone; lat and lon may be null. Returns the server's answer. */
    public String update(String content, String lat, String lon) {
        return requestSync("https://api.weibo.com/2/statuses/update.json", buildParams(content, lat, lon), "POST");
    }

    /**
     * status is always set; lat and long are added only when given, and the longitude goes under
     * the key long, not lon.
     */
    private WeiboParameters buildParams(String content, String lat, String lon) {
        WeiboParameters params = new WeiboParameters();
        params.put("status", content);
        if (lat != null) {
            params.put("lat", lat);
        }
        if (lon != null) {
            params.put("long", lon);
        }
        return params;
    }
}
