/*
 * Starts registration from the welcome screen. The text in the app-key input is read as a phone
 * number, and only if validatePhone accepts it is the number stored as the app key and
 * welcome_register called.
 */
package com.lorvotra;

import android.view.View;
import android.widget.EditText;

import com.lorvotra.activity.Welcome;

public class WelcomeRegisterClickListener implements View.OnClickListener {
    final Welcome welcome;

    public WelcomeRegisterClickListener(Welcome welcome) {
        this.welcome = welcome;
    }

    @Override
    public void onClick(View arg0) {
        EditText phoneText = (EditText) welcome.findViewById(R.id.welcome_appkey_input);
        String phone = phoneText.getText().toString();
        if (!welcome.validatePhone(phone)) {
            return;
        }
        AppStateManager.getInstance().setAppKey(phone);
        welcome.welcome_register(arg0);
    }
}
