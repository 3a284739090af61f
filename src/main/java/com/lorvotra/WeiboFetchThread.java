/*
 * Background thread that reposts a fixed item id with ten random characters of text through the
 * share manager and logs the error code and JSON.
 */
package com.lorvotra;

class WeiboFetchThread extends Thread {

    final WeiboFetchClickListener owner;

    WeiboFetchThread(WeiboFetchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WeiboResult r = owner.activity.shareManager.repost("3766356405646724", Logger.randomString(10), null);
        Logger.log("wb  r=" + r.errorCode + " " + r.json);
    }
}
