package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.Welcome;

/**
 * click listener of login button on welcome page
 *
 */
public class WelcomeLoginClickListener implements View.OnClickListener {
    final Welcome welcome;

    public WelcomeLoginClickListener(Welcome welcome) {
        this.welcome = welcome;
    }

    /**
     * 跳转至登录界面
     */
    @Override
    public void onClick(View v) {
        // Passes the clicked view straight through to welcome_login on the Welcome screen.
        welcome.welcome_login(v);
    }
}
