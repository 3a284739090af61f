/*
 * Asks the server to send a code to the number from RegPassDialog.getPhone, then starts the
 * dialog's resend countdown.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.dialog.RegPassDialog;

/**
 * Sends the SMS code to the phone being bound, then restarts the resend countdown.
 */
public class SendSmsCodeTask extends AsyncTask<Integer, Integer, Void> {
	final RegPassDialog dialog;
	ApiPacket result;

	public SendSmsCodeTask(RegPassDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		result = ApiClient.getInstance(dialog.context).sendMobileNoCode(RegPassDialog.getPhone(dialog));
		return null;
	}

	@Override
	protected void onPostExecute(Void param) {
		super.onPostExecute(param);
		// The countdown starts whether or not the send succeeded, and only a failure adds a toast.
		// This result is not passed through AppStateManager.dispatchResult.
		RegPassDialog.getCountDownTimer(dialog).start();
		if (!result.isSuccess()) {
			Toast.makeText(dialog.context, result.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
