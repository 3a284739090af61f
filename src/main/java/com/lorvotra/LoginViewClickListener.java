/*
 * Forwards a click to LoginUserActivity.openGetBackPassFrom with the held activity and the clicked
 * view.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.LoginUserActivity;

public class LoginViewClickListener implements View.OnClickListener {
	final LoginUserActivity activity;

	public LoginViewClickListener(LoginUserActivity a){
		activity=a;		
	}
	@Override
	public void onClick(View v) {
		LoginUserActivity.openGetBackPassFrom(activity, v);
	}

}
