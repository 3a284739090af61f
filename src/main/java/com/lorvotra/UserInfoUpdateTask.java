/*
 * Sends one edited user field, named by UserSelfInfoUpdateActivity.getParameterName, to the server
 * and applies the value locally when the server accepts it. onPreExecute shows the loading view,
 * and the background step stores the ApiClient reply in result. onPostExecute hides the view and
 * branches on the code returned by the static AppStateManager.dispatchResult.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.UserSelfInfoUpdateActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

public class UserInfoUpdateTask extends
		AsyncTask<Integer, Void, Void> {

	final UserSelfInfoUpdateActivity activity;
	String value = null;
	ApiPacket result;

	public UserInfoUpdateTask(UserSelfInfoUpdateActivity activity, String value) {
		this.activity = activity;
		this.value = value;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}

	protected Void updateInfo(Integer... params) {

		result = ApiClient.getInstance(activity.context3).modifyUser(
				UserSelfInfoUpdateActivity.getParameterName(activity), value);
		return null;
	}

	protected void onInfoUpdated(Void v) {

		super.onPostExecute(v);
		activity.cacheManager.hideLoadingView();

		// Code 1 continues to the success check, codes 0 and -1 show the reply message as a long
		// toast, and any other code does nothing further.
		int code = AppStateManager.dispatchResult(result, true);

		if (1 == code) {

			// On success the user is updated under the same parameter name, saved, shared via
			// Constant.user and AppStateManager, then the screen closes.
			if (result.isSuccess()) {
				try {
					User user = AppStateManager.getInstance().getUser();
					user.updateInfo(UserSelfInfoUpdateActivity
							.getParameterName(activity), value);
					user.save(activity.context3);

					Constant.user = user;
					AppStateManager.getInstance().setUser(user);

					activity.finish();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				// A reply that passes dispatch but reports failure also shows its message, and the
				// screen stays open for another try.
				Toast.makeText(activity.context3, result.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		} else if (code == 0) {
			Toast.makeText(activity.context3, result.getMessage(),
					Toast.LENGTH_LONG).show();
		} else if (-1 == code) {
			Toast.makeText(activity.context3, result.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected Void doInBackground(Integer... arg0) {
		return updateInfo(arg0);
	}

	@Override
	protected void onPostExecute(Void result) {
		onInfoUpdated(result);
	}
}
