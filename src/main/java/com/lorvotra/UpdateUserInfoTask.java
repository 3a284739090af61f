/*
 * Sends key and value through modifyUser while the dialog's loading view is shown.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

/**
 * Saves one profile field (ModifyUser with its key as Mode); on success the signed-in user gets
 * the new value and the window closes.
 */
public class UpdateUserInfoTask extends AsyncTask<Integer, Void, Void> {
	final RegTitleAndIconDialog dialog;
	final String key;
	final String value;
	ApiPacket result;

	public UpdateUserInfoTask(RegTitleAndIconDialog dialog, String key, String value) {
		this.dialog = dialog;
		this.key = key;
		this.value = value;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		dialog.cacheManager.showLoadingView();
	}

	@Override
	protected Void doInBackground(Integer... params) {
		// Runs on the worker thread; result is read only in onPostExecute.
		result = ApiClient.getInstance(dialog.context).modifyUser(key, value);
		return null;
	}

	@Override
	protected void onPostExecute(Void v) {
		super.onPostExecute(v);
		dialog.cacheManager.hideLoadingView();
		// On success the change is applied in memory with updateInfo, saved with the dialog's
		// context and handed to AppStateManager before the window closes. On failure nothing
		// changes, and the window stays open with the server message.
		if (1 == AppStateManager.dispatchResult(result, true) && result.isSuccess()) {
			User user = Constant.user;
			user.updateInfo(key, value);
			user.save(dialog.context);
			AppStateManager.getInstance().setUser(user);
			dialog.finish();
		} else {
			Toast.makeText(dialog.context, result.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
