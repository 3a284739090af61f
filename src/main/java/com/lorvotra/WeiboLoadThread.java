package com.lorvotra;

class WeiboLoadThread extends Thread {

    final WeiboLoadClickListener owner;

    WeiboLoadThread(WeiboLoadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Follows one fixed user off the UI thread. The result is only logged.
        WeiboResult r = owner.activity.shareManager.follow("1943501454");
        Logger.log("wb  r=" + r.errorCode + " " + r.json);
    }
}
