/*
 * Crosswalk client that watches resource loads from the PK game page for PlayDeal.aspx URLs and
 * turns their op parameter into actions. Depending on op, it opens the main tabs, marks the local
 * side ready and broadcasts "otherready", records step and second counts, or parses a final score.
 * Any other URL goes to the default XWalkClient handling, which PlayDeal URLs skip.
 */
package com.lorvotra;

import android.content.Intent;

import com.lorvotra.activity.game.PKWebViewGameActivity;

import org.xwalk.core.internal.XWalkClient;
import org.xwalk.core.internal.XWalkViewInternal;

public class PKWebViewXWalkClient extends XWalkClient {
    final PKWebViewGameActivity activity;

    public PKWebViewXWalkClient(PKWebViewGameActivity activity, XWalkViewInternal view) {
        super(view);
        this.activity = activity;

    }

    @Override
    public void onLoadResource(XWalkViewInternal view, String url) {

        // The ops are matched with contains in a fixed order, so a URL holding both op=loaded and
        // op=moregame is treated as moregame.
        if (url.contains("PlayDeal.aspx")) {
            Logger.debug("kyu debug:onPageStarted" + url);
            if (url.contains("op=moregame")) {
                Intent intent2 = new Intent(activity.context, TabMainActivity.class);
                intent2.putExtra("tabnum", 0);
                activity.startActivity(intent2);
            } else if (url.contains("op=loaded")) {
                PKWebViewGameActivity.setLocalReady(activity, true);
                PKWebViewGameActivity.sendStepBroadcast(activity,
                        "com.lorvotra.pkgame.otherready");
            } else if (url.contains("op=notify")) {
                try {
                    // Expects "second=" followed by "&" and the step, so "...second=12&step=40"
                    // gives second 12 and step 40. The second piece is read as the step whatever
                    // its key. A missing "second=" or a bad number throws, is logged, and leaves
                    // both scores unchanged.
                    int start = url.indexOf("second=");
                    String notify = url.substring(start);
                    String[] notifies = notify.split("&");
                    int second =
                            Integer.valueOf(notifies[0].substring(notifies[0].indexOf("=") + 1));
                    int step =
                            Integer.valueOf(notifies[1].substring(notifies[1].indexOf("=") + 1));
                    // first holds the step count and second the seconds.
                    activity.myScores.setFirst(step);
                    activity.myScores.setSecond(second);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else if (url.contains("op=score")) {
                PKGameResult result = new PKGameResult(url);
                PKWebViewGameActivity.applyResult(activity, result);
            }
        } else {
            super.onLoadResource(view, url);
        }
    }
}
