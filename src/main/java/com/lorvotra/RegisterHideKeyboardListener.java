/*
 * Hides the soft keyboard on click, passing the phone field's window token and 0, so no extra hide
 * conditions are requested.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.RegisterAct;

public class RegisterHideKeyboardListener implements View.OnClickListener {

    final RegisterAct activity;

    public RegisterHideKeyboardListener(RegisterAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.inputMethodManager.hideSoftInputFromWindow(activity.phoneEdit.getWindowToken(), 0);
    }
}
