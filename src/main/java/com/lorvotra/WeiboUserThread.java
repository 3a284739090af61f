/*
 * Background thread that fetches user info through the share manager and logs the error code and
 * JSON.
 */
package com.lorvotra;

class WeiboUserThread extends Thread {

    final WeiboUserClickListener owner;

    WeiboUserThread(WeiboUserClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WeiboResult r = owner.activity.shareManager.fetchUserInfo();
        Logger.log("wb  r=" + r.errorCode + " " + r.json);
    }
}
