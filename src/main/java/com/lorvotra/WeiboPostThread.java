/*
 * Background thread that sends a status made of fixed text plus ten random characters, with an
 * image at a fixed relative path, then logs the result.
 */
package com.lorvotra;

class WeiboPostThread extends Thread {

    final WeiboPostClickListener owner;

    WeiboPostThread(WeiboPostClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WeiboResult r = owner.activity.shareManager.sendStatusWithImage("哈哈哈哈" + Logger.randomString(10), "img4/20141607.jpg", null);
        Logger.log("wb  r=" + r.errorCode + " " + r.json);
    }
}
