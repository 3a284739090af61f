// Stand-in for the Sina Weibo SDK's AsyncWeiboRunner (not served as a jar): only the members this app calls.
package com.sina.weibo.sdk.net;

import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.exception.WeiboException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * No Weibo server exists here: a request is answered from what was sent, as a JSON object (a status first with its
 * created_at) with the id of the user
 * asked about (uid) or a new id, the status as text and the other parameters; a missing or expired token fails.
 */
public class AsyncWeiboRunner {
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    public static String request(String url, WeiboParameters params, String httpMethod) {
        // No request leaves the device here: url and httpMethod go unused and the answer echoes
        // the parameters, where the SDK sends them to the URL.
        checkToken(url, params.values.get("access_token"));
        try {
            JSONObject answer = new JSONObject();
            if (params.values.get("status") != null) {
                answer.put("created_at", new java.util.Date().toString());
            }
            String uid = params.values.get("uid");
            answer.put("id", uid != null ? numberOrText(uid) : NEXT_ID.incrementAndGet());
            String status = params.values.get("status");
            if (status != null) {
                answer.put("text", status);
            }
            for (Map.Entry<String, String> entry : params.values.entrySet()) {
                String key = entry.getKey();
                if (key.equals("access_token") || key.equals("uid") || key.equals("status")) {
                    continue;
                }
                if (key.equals("id")) {
                    answer.put("retweeted_status", new JSONObject().put("id", numberOrText(entry.getValue())));
                } else {
                    answer.put(key, entry.getValue());
                }
            }
            return answer.toString();
        } catch (JSONException e) {
            throw new WeiboException(e.getMessage());
        }
    }

    /** Runs the request and answers the listener on the main thread. */
    public static void requestAsync(final String url, final WeiboParameters params, final String httpMethod,
            final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String response;
                try {
                    response = request(url, params, httpMethod);
                } catch (WeiboException e) {
                    listener.onWeiboException(e);
                    return;
                }
                listener.onComplete(response);
            }
        });
    }

    /** A token of the stand-in authorisation reads weibo:uid:expiry-millis. */
    private static void checkToken(String url, String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        long expiresAt;
        try {
            expiresAt = parts.length == 3 ? Long.parseLong(parts[2]) : -1;
        } catch (NumberFormatException e) {
            expiresAt = -1;
        }
        if (expiresAt < 0) {
            throw new WeiboException(error("invalid_access_token", url));
        }
        if (System.currentTimeMillis() >= expiresAt) {
            throw new WeiboException(error("expired_token", url));
        }
    }

    /**
     * An error here carries only error and request, without the error_code a Weibo server error
     * has.
     */
    private static String error(String error, String url) {
        try {
            return new JSONObject().put("error", error).put("request", url).toString();
        } catch (JSONException e) {
            return error;
        }
    }

    private static Object numberOrText(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
