// Stand-in for the WeChat SDK's WXAPIFactory (not served as a jar): only the members this app calls.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature go unused here.
        return new StandInWXAPI(context);
    }
}
