/*
 * Forwards each click to RegisterAct.loginView, handing over the clicked view unchanged.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.RegisterAct;

public class RegisterLoginClickListener implements View.OnClickListener {

    final RegisterAct activity;

    public RegisterLoginClickListener(RegisterAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.loginView(v);
    }
}
