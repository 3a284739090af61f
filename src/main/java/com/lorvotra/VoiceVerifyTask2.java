/*
 * Background task that sends the GetVoiceVerify command. When the dialog's cacheManager accepts
 * the response and it reports success, the task passes the parsed voice-verify model to
 * RegPassDialog.handleVoiceVerify.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.dialog.RegPassDialog;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespVoiceVerifyModel;

public class VoiceVerifyTask2
		extends
			AsyncTask<Integer, Void, Void> {

	final RegPassDialog dialog;
	String action = "GetVoiceVerify";
	ApiPacket response;

	public VoiceVerifyTask2(RegPassDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		response = ApiClient.getInstance(dialog.context).sendCommand(action);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (dialog.cacheManager.dispatchResult(response, false) && response.isSuccess()) {
			try {
				RespBaseModel model = RespVoiceVerifyModel.paresResp(response
						.getResponseBody());
				RegPassDialog.handleVoiceVerify(dialog, model);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
