/*
 * Close button handler for a LandingPage. It removes the page from its parent, sends onEvent with
 * {"lpClose":true} when an AdView exists, and then finishes the hosting Activity. An exception,
 * such as a page with no parent, is logged and skips every later step, including finish.
 */
package com.obdabex.sdk.core.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obdabex.sdk.AdView;

import org.json.JSONObject;

class CloseClickListener implements View.OnClickListener {

    final LandingPage landingPage;
    final AdView adView;
    final Activity activity;


    CloseClickListener(LandingPage landingPage, AdView adView, Activity activity) {
        this.landingPage = landingPage;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            ((ViewGroup) landingPage.getParent()).removeView(landingPage);
            if (adView != null) {
                adView.notifyEvent("onEvent", new JSONObject().put("lpClose", true));
            }
            activity.finish();
        } catch (Exception e) {
            AdLog.log(e);
        }
    }
}
