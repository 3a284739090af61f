/*
 * Background task that registers a new account for the password dialog. onPreExecute shows the
 * loading view and toggles the soft keyboard. doInBackground sends a User built from the phone,
 * password and postcode, together with the dialog's voiceNo. onPostExecute hides the loading view
 * and, on success, stores the returned user and login state before closing the dialog.
 */
package com.lorvotra;

import android.content.Context;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lorvotra.activity.dialog.RegPassDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PrivateModel;
import com.lorvotra.model.User;

public class RegisterTask
		extends
			AsyncTask<Integer, Void, Void> {

	final RegPassDialog dialog;
	ApiPacket response;
	String postcode = null;
	String password = null;
	/**
	 * The phone number; it becomes both the name and the phone of the new user.
	 */
	String userName = null;

	public RegisterTask(RegPassDialog dialog, String userName, String postcode,
			String password) {
		super();
		this.dialog = dialog;
		this.userName = userName;
		this.postcode = postcode;
		this.password = password;
	}

	private User buildUser() {
		AppStateManager.getInstance();
		User user = new User();
		// The title is copied from the current global user.
		user.title = Constant.user.title;
		user.name = userName;
		user.phone = userName;
		user.password = password;
		user.postcode = postcode;
		return user;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		response = ApiClient.getInstance(dialog.context).register(buildUser(),
				dialog.voiceNo);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		dialog.cacheManager.hideLoadingView();
		int resultCode = AppStateManager.dispatchResult(response, true);

		if (1 == resultCode) {
			if (response.isSuccess()) {
				User updateUser = ResponseParser.parseUser(response.getResponseBody());

				AppStateManager.getInstance().setEnabled(false);
				AppStateManager.getInstance().setUser(updateUser);
				// userFee is set to 1 only when the returned userId is positive, and this happens
				// before the user is saved.
				if (updateUser.userId > 0L) {
					updateUser.userFee = 1;
				}
				updateUser.saveuserfee(dialog.context);
				updateUser.save(dialog.context);
				// The global Constant user and version are replaced, so later screens see the new
				// account.
				Constant.user = updateUser;
				Constant.version = ResponseParser.parseVersionInfo(response
						.getResponseBody());

				Toast.makeText(dialog.context, Constant.user.title, Toast.LENGTH_LONG)
						.show();
				PrivateModel model = new PrivateModel();
				model.setUserName(userName);
				model.setPassword(password);
				// The name and password are written to info.out; SplashMessageHandler reads this
				// file at start to log in with them.
				Logger.writeObject(dialog.context, "info.out", model);
				AppStateManager.getInstance().cacheResponse(
						ResponseParser.parseLoginResp(response.getResponseBody()));
				Toast.makeText(dialog.context, R.string.regist_successful, Toast.LENGTH_LONG)
						.show();
				dialog.finish();
			} else {
				Toast.makeText(dialog.context, response.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		} else if (0 == resultCode) {
			Toast.makeText(dialog.context, response.getMessage(), Toast.LENGTH_LONG)
					.show();
		} else if (-1 == resultCode) {
			Toast.makeText(dialog.context, response.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		dialog.cacheManager.showLoadingView();
		InputMethodManager inputMethodManager = (InputMethodManager) dialog
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's current state rather than only hiding it.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
