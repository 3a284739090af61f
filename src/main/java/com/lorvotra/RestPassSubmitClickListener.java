/*
 * Reads the captcha, the new password and its confirmation on click. It starts ResetPasswordTask
 * only if RestPassActivity.checkInput accepts all three.
 */
package com.lorvotra;

import android.view.View;
import android.widget.EditText;

import com.lorvotra.activity.RestPassActivity;

public class RestPassSubmitClickListener implements View.OnClickListener {

	final RestPassActivity activity;

	public RestPassSubmitClickListener(RestPassActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 提交密码，若成功则直接登录
		String captcha = ((EditText) activity.findViewById(R.id.captcha_code))
				.getText().toString();
		String newPass = activity.newPassEdit.getText().toString();
		String affirm = activity.affirmPassEdit.getText().toString();
		if (RestPassActivity.checkInput(activity, captcha, newPass, affirm)) {
			// The user name argument is the IMEI from AppStateManager. ResetPasswordTask later
			// uses that same value as the login name for AutoLoginTask.
			new ResetPasswordTask(activity, AppStateManager.getInstance().getImei(),
					newPass, captcha).execute();
		}
	}
}
