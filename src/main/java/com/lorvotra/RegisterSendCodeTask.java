/*
 * Checks a phone number with the server in the background and, if the check succeeds, replaces
 * RegisterAct with VerifyShortCodeActivity. The number is fixed at construction. onPreExecute
 * shows the loading view and requestCode stores the ApiPacket in result. handleResult hides the
 * view before AppStateManager.dispatchResult picks a branch.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.RegisterAct;
import com.lorvotra.activity.VerifyShortCodeActivity;

public class RegisterSendCodeTask extends AsyncTask<Integer, Integer, Void> {

	final RegisterAct activity;

	public RegisterSendCodeTask(RegisterAct activity, String editPhone) {
		this.activity = activity;
		this.phone = editPhone;
	}

	ApiPacket result;
	String phone = null;

	protected Void requestCode(Integer... params) {
		ApiClient ac = ApiClient.getInstance(activity.context);
		result = ac.checkMobileNo(phone);
		return null;
	}

	protected void handleResult(Void param) {
		super.onPostExecute(param);
		activity.cacheManager.hideLoadingView();
		// Only 1 can move on. 0, -1 and a failed packet all show the message; any other code shows
		// nothing.
		int ret = AppStateManager.dispatchResult(result, true);
		if (1 == ret) {
			if (result.isSuccess()) {
				// 发送成功，转到输入验证码
				Intent intent = new Intent();
				intent.setClass(activity, VerifyShortCodeActivity.class);
				activity.startActivity(intent);
				// Finishing removes the registration screen, so pressing back does not return to
				// it.
				activity.finish();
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
		return this.requestCode(params);
	}

	@Override
	protected void onPostExecute(Void param) {
		this.handleResult(param);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}
}
