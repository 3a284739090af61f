/*
 * Logs in off the UI thread with the user held by RestPassActivity, then stores the returned
 * session on the UI thread and moves on to the upgrade check. onPreExecute shows a progress
 * dialog. doInBackground calls login, which leaves the ApiPacket in result, and onPostExecute
 * hands it to handleLoginResult, which cancels the dialog before branching. On success the parsed
 * user is saved and the name and password are written to info.out. UpdateChecker then gets a
 * LoginCallbackHandler that decides where the activity goes next.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.RestPassActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PrivateModel;
import com.lorvotra.model.User;

public class AutoLoginTask extends AsyncTask<Integer, Integer, Void> {

	final RestPassActivity activity;

	public AutoLoginTask(RestPassActivity activity) {
		this.activity = activity;
	}

	/**
	 * Written on the background thread by login and read only in handleLoginResult. AsyncTask runs
	 * doInBackground before onPostExecute, so the read sees the stored packet.
	 */
	ApiPacket result;

	protected Void login(Integer... params) {
		ApiClient ac = ApiClient.getInstance(activity.context);
		result = ac.login(RestPassActivity.getUser(activity));
		return null;
	}

	protected void handleLoginResult(Void param) {
		super.onPostExecute(param);
		activity.progressDialog.cancel();
		// Only 1 leads to checking isSuccess. 0 and -1 both show the packet message, and any other
		// value does nothing beyond the dialog already being closed.
		int ret = AppStateManager.dispatchResult(result, true);
		if (1 == ret) {
			if (result.isSuccess()) {
				User user = ResponseParser.parseUser(result.getResponseBody());
				AppStateManager.getInstance().setUser(user);
				// Any positive id forces userFee to 1 before saveuserfee persists it; a zero or
				// negative id keeps the parsed value.
				if (user.userId > 0l) {
					user.userFee = 1;
				}
				user.saveuserfee(activity.context);
				user.save(activity.context);
				Constant.user = user;
				Constant.version = ResponseParser.parseVersionInfo(result.getResponseBody());
				// 保存本地登陆信息
				PrivateModel pm = new PrivateModel();
				pm.setUserName(RestPassActivity.getUser(activity).name);
				pm.setPassword(RestPassActivity.getUser(activity).password);
				Logger.writeObject(activity.context, "info.out", pm);
				String loginString = String.format(
						activity.getResources().getString(2131231074), Constant.user.title);
				Toast.makeText(activity.context, loginString, Toast.LENGTH_LONG).show();

				AppStateManager.getInstance().cacheResponse(
						ResponseParser.parseLoginResp(result.getResponseBody()));
				// 登录成功，检查升级
				UpdateChecker vc = new UpdateChecker(activity.context);
				vc.checkUpgrade(Constant.version, new LoginCallbackHandler(this));
			} else {
				Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		} else if (0 == ret) {
			Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG)
					.show();
		} else if (-1 == ret) {
			Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected Void doInBackground(Integer... params) {
		return this.login(params);
	}

	@Override
	protected void onPostExecute(Void param) {
		this.handleLoginResult(param);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		String str = activity.getResources().getString(2131231068);
		RestPassActivity.showProgressDialog(activity, str);
	}
}
