/*
 * AsyncTask that calls ApiClient.checkImei off the main thread and handles the reply in
 * onPostExecute on the main thread. Only a dispatchResult of 1 together with isSuccess takes the
 * success path. A 1 without success shows the server's message, while 0 or -1 shows the splash's
 * own error, and both failure branches close the splash.
 */
package com.lorvotra;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.model.RespCheckIMEIModel;

/**
 * Registers the device with the server at launch. The reply sets the server URLs and the message
 * host and port, and is cached under "CheckIMEI"; then the splash routes to the next screen. With
 * no usable reply the splash shows its network error and closes.
 */
class CheckImeiTask extends AsyncTask<Integer, Integer, Void> {
	final SplashActivity activity;
	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask always runs afterwards.
	 */
	ApiPacket response;

	CheckImeiTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		response = ApiClient.getInstance(activity.context).checkImei();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		int state = AppStateManager.dispatchResult(response, true);
		if (1 == state && response.isSuccess()) {
			RespCheckIMEIModel model = ResponseParser.parseCheckIMEI(response.getResponseBody());
			AppStateManager.getInstance().cacheResponse(model);
			// Commands listed in Cmds go to UrlMain, all others to Url.
			AppConfig2.excludedUrls = model.getSpecCmdList();
			// AppConfig2.resHost is passed back unchanged, so only the two post URLs change.
			AppConfig2.setUrls(AppConfig2.resHost, model.getPostUrl(), model.getSpecCmdPostUrl());
			SharedPreferences preferences = activity.getSharedPreferences("SETTING_Infos", 0);
			// Saved in "SETTING_Infos" with commit, which writes synchronously; the port is stored
			// as text.
			preferences.edit().putString("MessageHost", model.getMessageHost())
					.putString("MessagePort", String.valueOf(model.getMessagePort())).commit();
			// The message's what value is the screen chosen by determineLaunchTarget, for the
			// splash's handler to act on.
			activity.handler.sendEmptyMessage(activity.determineLaunchTarget());
		} else {
			if (1 == state) {
				Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
			} else {
				activity.showErrorToast();
			}
			activity.finish();
		}
	}
}
