/*
 * Authorization callback for temp_weibo that writes one log line per outcome; the success line
 * includes the current clock time.
 */
package com.lorvotra;

import com.lorvotra.activity.temp_weibo;

public class WeiboAuthListener2 implements ShareAuthCallback {

    final temp_weibo activity;

    public WeiboAuthListener2(temp_weibo activity){
        this.activity = activity;
    }

    @Override
    public void onAuthorized(String st, long ts, String phone) {
        Logger.log("auth-OnAuthSuccess ts=" + System.currentTimeMillis() + ",e");
    }

    @Override
    public void onAuthFailed(String state, String message) {

        Logger.log("auth-OnAuthFailure");

    }

    @Override
    public void onCancel(String state) {

        Logger.log("auth-OnAuthCancel");
    }

}
