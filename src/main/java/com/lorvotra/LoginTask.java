/*
 * Signs the user in off the UI thread and applies the result on it. doInBackground sends the User
 * held by LoginUserActivity and keeps the ApiPacket. onPostExecute hides the loading view; on
 * success it stores the parsed user in several places, writes the entered credentials to
 * "info.out" and greets the user. It then runs an upgrade check, whose LoginUpdateCallback decides
 * whether to enter the main screen.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.LoginUserActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PrivateModel;
import com.lorvotra.model.User;

public class LoginTask extends AsyncTask<Integer, Integer, Void> {

	final LoginUserActivity activity;
	ApiPacket request;
	
	public LoginTask(LoginUserActivity activity) {
		this.activity = activity;
	}

	protected Void loginInBackground(Integer... params) {
		request = ApiClient.getInstance(activity.context2).login(LoginUserActivity.getUser(activity));
		return null;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}
	
	@Override
	protected Void doInBackground(Integer... params) {
		return loginInBackground((Integer[]) params);
	}
	
	protected void handleLoginResult(Void result) {
		super.onPostExecute(result);
		activity.cacheManager.hideLoadingView();
		int state = AppStateManager.dispatchResult(request, true);
		if (1 == state) {
			if (request.isSuccess()) {
				User user = ResponseParser.parseUser(request.getResponseBody());
				AppStateManager.getInstance().setUser(user);
				// Any positive userId sets userFee to 1 before both saves, so the saved value
				// carries it; a userId of 0 or less keeps the parsed fee.
				if (user.userId > 0) {
					user.userFee = 1;
				}
				user.saveuserfee(activity.context2);
				user.save(activity.context2);
				// Must come before the debug and welcome lines, which read Constant.user.
				Constant.user = user;
				Constant.version = ResponseParser.parseVersionInfo(request.getResponseBody());
				
				PrivateModel pri = new PrivateModel();
				// Name and password come from the typed-in User, not from the parsed response.
				pri.setUserName(LoginUserActivity.getUser(activity).name);
				pri.setPassword(LoginUserActivity.getUser(activity).password);
				Logger.writeObject(activity.context2, "info.out", pri);
				Logger.debug("faceurl=" + Constant.user.FaceUrl);
				String format = activity.getResources().getString(R.string.fmt_user_welcome);
				String welcome = String.format(format, new Object[] { Constant.user.title });
				Toast.makeText(activity.context2,welcome, Toast.LENGTH_LONG).show();
				AppStateManager.getInstance().cacheResponse(ResponseParser.parseLoginResp(request.getResponseBody()));
				UpdateChecker localUpdateChecker = new UpdateChecker(activity.context2);
				localUpdateChecker.checkUpgrade(Constant.version, new LoginUpdateCallback(this));
			} else {
				// Also reached when the state is 1 but the request reports no success, so the
				// server message is shown.
				Toast.makeText(activity.context2, request.getMessage(), Toast.LENGTH_LONG).show();
			}
		} else if (0 == state) {
			Toast.makeText(activity.context2, request.getMessage(), Toast.LENGTH_LONG).show();
		} else if (-1 == state) {
			Toast.makeText(activity.context2, request.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onPostExecute(Void result) {
		handleLoginResult((Void) result);
	}
	
}
