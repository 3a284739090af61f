/*
 * Asks the server to send a verification code for the device IMEI, then restarts the countdown on
 * the send button. requestCode runs in the background and stores the packet in result.
 * handleSendResult cancels the dialog opened by RestPassSendCodeClickListener and starts the
 * countdown whether or not sending worked; it only logs the outcome.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.RestPassActivity;

public class RestPassSendCodeTask extends AsyncTask<Integer, Integer, Void> {

	final RestPassActivity activity;

	public RestPassSendCodeTask(RestPassActivity activity) {
		this.activity = activity;
	}

	ApiPacket result;

	protected Void requestCode(Integer... params) {
		String imei = AppStateManager.getInstance().getImei();
		ApiClient ac = ApiClient.getInstance(activity.context);
		result = ac.sendMobileNoCode(imei);
		try {
			// Holds the result back five seconds after the call returns, which keeps the sending
			// dialog up that long; an interrupt ends the wait early.
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void handleSendResult(Void param) {
		super.onPostExecute(param);
		activity.progressDialog.cancel();
		RestPassActivity.getCountDownTimer(activity).start();
		RestPassActivity.getSendCodeButton(activity).setText(
				activity.getResources().getString(2131231811));
		RestPassActivity.getSendCodeButton(activity).setClickable(true);
		if (result.isSuccess()) {
			Logger.log("hr=" + ResponseParser.parseWaitSecond(result.getResponseBody()));
		} else {
			Logger.log("send short message failed!");
		}
	}

	@Override
	protected Void doInBackground(Integer... params) {
		return this.requestCode(params);
	}

	@Override
	protected void onPostExecute(Void param) {
		this.handleSendResult(param);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
