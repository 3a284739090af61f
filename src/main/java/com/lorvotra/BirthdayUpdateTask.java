/*
 * Sends a new birthday to the server as the user's Birthday field and, once the server accepts it,
 * applies the same value to the locally held user. onPreExecute shows the loading view, the
 * background step stores the ApiClient reply in result, and onPostExecute hides the view. It then
 * updates, saves and redisplays the user only when dispatchResult passes and the reply reports
 * success.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.UserSelfInfoActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

public class BirthdayUpdateTask extends
		AsyncTask<Integer, Void, Void> {

	final UserSelfInfoActivity activity;
	String birthday = null;
	String field = "Birthday";
	ApiPacket result;

	public BirthdayUpdateTask(UserSelfInfoActivity activity, String birthday) {
		this.activity = activity;
		this.birthday = birthday;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}

	protected Void updateBirthday(Integer... params) {
		result = ApiClient.getInstance(activity.context).modifyUser(field,
				birthday);
		return null;
	}

	protected void onBirthdayUpdated(Void v) {

		super.onPostExecute(v);
		activity.cacheManager.hideLoadingView();

		if (activity.cacheManager.dispatchResult(result, false)) {
			if (result.isSuccess()) {
				try {
					User user = AppStateManager.getInstance().getUser();
					user.updateInfo(field, birthday);
					user.save(activity.context);

					// Constant.user and AppStateManager both get the same user object before the screen
					// is redrawn.
					Constant.user = user;
					AppStateManager.getInstance().setUser(user);
					UserSelfInfoActivity.showUserInfoFor(activity, user);

				} catch (Exception ex) {
					// Any failure while updating or saving is only printed, and the screen is then
					// not redrawn.
					ex.printStackTrace();
				}
			}
		}
	}

	@Override
	protected Void doInBackground(Integer... arg0) {
		return updateBirthday(arg0);
	}

	@Override
	protected void onPostExecute(Void result) {
		onBirthdayUpdated(result);
	}
}
