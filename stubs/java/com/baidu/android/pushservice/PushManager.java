// Stand-in for the Baidu push SDK's PushManager (not served as a jar): only the members this app calls; no push service exists here.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import java.util.UUID;

public class PushManager {
    static final long BIND_DELAY_MS = 1000;

    /**
     * Would bind this app to Baidu's push service; here the bind always succeeds, a second later as if the push cloud had
     * answered, with a user id and channel id kept for this install, and the app's push receiver gets them as a broadcast.
     */
    public static void startWork(Context context, int loginType, String apiKey) {
        Log.i("PushManager", "startWork(" + loginType + ", " + apiKey + "): stand-in bind");
        SharedPreferences prefs = context.getSharedPreferences("pushservice_standin", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            // The ids are made locally: 18 hex characters, and the absolute value of their hash.
            // Later calls reuse them from these preferences, whereas the real SDK gets both from
            // the push service.
            userId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString("user_id", userId).putString("channel_id", String.valueOf(Math.abs(userId.hashCode()))).commit();
        }
        final Intent intent = new Intent(FrontiaPushMessageReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("method", "method_bind");
        intent.putExtra("error_msg", 0);
        intent.putExtra("app_id", apiKey);
        intent.putExtra("user_id", userId);
        intent.putExtra("channel_id", prefs.getString("channel_id", ""));
        intent.putExtra("request_id", UUID.randomUUID().toString());
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                appContext.sendBroadcast(intent);
            }
        }, BIND_DELAY_MS);
    }
}
