/*
 * Leaves registration for the Welcome screen. It starts Welcome with an explicit intent and
 * finishes RegisterAct, so that screen is not left in the back stack.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.RegisterAct;
import com.lorvotra.activity.Welcome;

public class RegisterToWelcomeClickListener implements View.OnClickListener {

    final RegisterAct activity;

    public RegisterToWelcomeClickListener(RegisterAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Welcome.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
