/*
 * Resets the password in the background and, on success, logs in with the new password by starting
 * AutoLoginTask. The constructor fixes the user name, code and new password. onPreExecute shows a
 * progress dialog and toggles the soft keyboard, and submit calls resetPassword. handleResult
 * cancels the dialog before dispatching the result.
 */
package com.lorvotra;

import android.content.Context;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lorvotra.activity.RestPassActivity;
import com.lorvotra.model.User;

public class ResetPasswordTask extends AsyncTask<Integer, Integer, Void> {

	final RestPassActivity activity;

	public ResetPasswordTask(RestPassActivity activity, String userName,
			String password, String code) {
		this.activity = activity;
		this.userName = userName;
		this.password = password;
		this.code = code;
	}

	ApiPacket result;

	String code = null;
	String userName = null;
	String password = null;

	protected Void submit(Integer... params) {
		ApiClient ac = ApiClient.getInstance(activity.context);
		result = ac.resetPassword(userName, code, password);
		return null;
	}

	protected void handleResult(Void param) {
		super.onPostExecute(param);
		activity.progressDialog.cancel();
		// Only 1 with a successful packet continues. 0, -1 and a failed packet toast the server
		// message instead.
		int ret = AppStateManager.dispatchResult(result, true);
		if (1 == ret) {
			if (result.isSuccess()) {
				Toast
						.makeText(
								activity.context,
								activity.getResources().getString(
										2131231069),
								Toast.LENGTH_LONG).show();
				// 修改成功，直接用新密码登录
				RestPassActivity.setUser(activity, new User());
				// A fresh User was installed just above, so these writes set only the name and
				// password, and AutoLoginTask logs in with exactly those two values.
				RestPassActivity.getUser(activity).name = userName;
				RestPassActivity.getUser(activity).password = password;
				new AutoLoginTask(activity).execute();
			} else {
				Toast.makeText(activity.context, result.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		} else if (0 == ret) {
			Toast.makeText(activity.context, result.getMessage(),
					Toast.LENGTH_LONG).show();
		} else if (-1 == ret) {
			Toast.makeText(activity.context, result.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected Void doInBackground(Integer... params) {
		return this.submit(params);
	}

	@Override
	protected void onPostExecute(Void param) {
		this.handleResult(param);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		String str = activity.getResources().getString(2131231009);
		RestPassActivity.showProgressDialog(activity, str);
		InputMethodManager inputManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flips the keyboard's visibility, hiding it if it is shown and showing it if it is
		// hidden. The 2 is InputMethodManager.HIDE_NOT_ALWAYS.
		inputManager.toggleSoftInput(0, 2);
	}
}
