// Stand-in for the Baidu push SDK's PushManager (not served as a jar): only the members this app calls; no push service exists here.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {

    /** Would bind this app to Baidu's push service; here it only logs that it was asked to. */
    public static void startWork(Context context, int loginType, String apiKey) {
        Log.i("PushManager", "startWork(" + loginType + ", " + apiKey + "): no push service in this build");
    }
}
