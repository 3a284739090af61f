/*
 * Background task that asks the server to send a verification code to a phone number. The loading
 * view is shown before the request and hidden after it. On success the dialog opens RegPassDialog
 * with the number as the phone extra and finishes itself; otherwise the server message is shown as
 * a toast.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.dialog.RegMobileDialog;
import com.lorvotra.activity.dialog.RegPassDialog;

public class SendPhoneCodeTask
		extends
			AsyncTask<Integer, Void, Void> {

	final RegMobileDialog dialog;
	ApiPacket response;
	String phone = null;

	public SendPhoneCodeTask(RegMobileDialog dialog, String phone) {
		super();
		this.dialog = dialog;
		this.phone = phone;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		response = ApiClient.getInstance(dialog.context).sendMobileNoCode(phone);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		dialog.cacheManager.hideLoadingView();
		int resultCode = AppStateManager.dispatchResult(response, true);
		if (1 == resultCode) {
			if (response.isSuccess()) {
				Intent intent = new Intent();
				intent.setClass(dialog.context, RegPassDialog.class);
				intent.putExtra("phone", phone);
				// The next screen starts before this dialog finishes, so pressing back from it
				// does not return to number entry.
				dialog.startActivity(intent);
				dialog.finish();
			} else {
				Toast.makeText(dialog.context, response.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		} else if (resultCode == 0) {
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
	}
}
