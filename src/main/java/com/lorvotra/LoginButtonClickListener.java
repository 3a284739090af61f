/*
 * Forwards a click to LoginUserActivity.openRegRuleFrom, passing the held activity and the clicked
 * view unchanged.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.LoginUserActivity;

public class LoginButtonClickListener implements View.OnClickListener {
	final LoginUserActivity activity;
	
	public LoginButtonClickListener(LoginUserActivity a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		LoginUserActivity.openRegRuleFrom(activity, v);
	}

}
