/*
 * Submits the registration on click only when RegisterAct.checkInput accepts the current fields;
 * otherwise the click does nothing here.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.RegisterAct;

public class RegisterSubmitClickListener implements View.OnClickListener {

    final RegisterAct activity;

    public RegisterSubmitClickListener(RegisterAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (RegisterAct.checkInput(activity)) {
            RegisterAct.submitRegister(activity);
        }
    }
}
