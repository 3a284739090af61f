/*
 * Collects credentials on submit. Only after validateInputFrom passes does it store a fresh User
 * on the activity, copy the username and password fields into it and call showLoading. LoginTask
 * later reads this same User through getUser.
 */
package com.lorvotra;

import android.view.View;
import android.widget.EditText;

import com.lorvotra.activity.LoginUserActivity;
import com.lorvotra.model.User;

public class LoginSubmitListener implements View.OnClickListener {
	final LoginUserActivity activity;
	public LoginSubmitListener(LoginUserActivity a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		if (LoginUserActivity.validateInputFrom(activity)) {
			LoginUserActivity.setUser(activity, new User());
			EditText account = (EditText) activity.findViewById(R.id.login_input_username);
			EditText password = (EditText) activity.findViewById(R.id.login_input_password);

			LoginUserActivity.getUser(activity).name = account.getText().toString();
			LoginUserActivity.getUser(activity).password = password.getText().toString();
			activity.showLoading();
		}
	}

}
