/*
 * Hides the soft keyboard on tap, using the window token of the welcome screen's phone layout to
 * identify the window.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.Welcome;

public class HideKeyboardClickListener2 implements View.OnClickListener {
    final Welcome welcome;

    public HideKeyboardClickListener2(Welcome welcome) {
        this.welcome = welcome;
    }

    @Override
    public void onClick(View arg0) {
        welcome.inputMethodManager.hideSoftInputFromWindow(Welcome.getPhoneLayout(welcome).getWindowToken(),
                0);
    }

}
