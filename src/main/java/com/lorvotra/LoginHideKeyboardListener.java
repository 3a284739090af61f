/*
 * Hides the soft keyboard on click, using the activity's input method manager and the root
 * layout's window token, with no flags.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.LoginUserActivity;

public class LoginHideKeyboardListener implements View.OnClickListener {
	final LoginUserActivity activity;
	public LoginHideKeyboardListener(LoginUserActivity a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		activity.inputMethodManager.hideSoftInputFromWindow(activity.rootLayout.getWindowToken(), 0);
	}

}
