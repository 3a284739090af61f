/*
 * Skips login: stores an intent for Welcome as the activity's target and starts that stored
 * intent. It then finishes the login activity so it leaves the back stack.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.LoginUserActivity;
import com.lorvotra.activity.Welcome;

public class LoginSkipListener implements View.OnClickListener {

	final LoginUserActivity activity;
	public LoginSkipListener(LoginUserActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		LoginUserActivity.setTargetIntent(activity, new Intent(activity, Welcome.class));
		activity.startActivity(LoginUserActivity.getTargetIntent(activity));
		activity.finish();
	}

}
