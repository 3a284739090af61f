// Stand-in for the Sina Weibo SDK's WeiboParameters (not served as a jar): only the members this app calls.
package com.sina.weibo.sdk.net;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class WeiboParameters {
    final Map<String, String> values = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, long value) {
        values.put(key, String.valueOf(value));
    }

    /** A picture is kept as its size; nothing is uploaded here. */
    public void put(String key, Bitmap value) {
        values.put(key, value == null ? "" : value.getWidth() + "x" + value.getHeight());
    }
}
