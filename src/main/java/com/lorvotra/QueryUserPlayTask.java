/*
 * Background task that fetches the games a user has played and forwards the parsed model to a
 * handler. doInBackground sends a request carrying userId. onPostExecute, on the main thread,
 * dispatches the result code and either posts a message with the model or shows the server message
 * as a toast.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.ReqQueryUserPlayIIModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespQueryUserPlayIIModel;

public class QueryUserPlayTask
		extends
			AsyncTask<Integer, Void, Void> {

	final SelfInfoPageActivity activity;
	Handler handler;
	/**
	 * Message code for the result; a value of zero or below means the parsed model is dropped.
	 */
	int	msgWhat;
	String userId;
	ApiPacket response;

	public QueryUserPlayTask(SelfInfoPageActivity activity, Handler handler,
			int msgWhat, String userId) {
		super();
		this.activity = activity;
		this.handler = handler;
		this.msgWhat = msgWhat;
		this.userId = userId;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqQueryUserPlayIIModel data = new ReqQueryUserPlayIIModel();
		data.setUserID(userId);
		response = ApiClient.getInstance(activity.context).sendModel(data);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		int resultCode = AppStateManager.dispatchResult(response, true);
		// Only codes 1, 0 and -1 are handled; any other code from dispatchResult leaves the UI
		// untouched.
		if (1 == resultCode) {
			if (response.isSuccess()) {
				@SuppressWarnings("unchecked")
				RespBaseModel model = RespQueryUserPlayIIModel.paresResp(response
						.getResponseBody());
				if (msgWhat > 0) {
					Message msg = new Message();
					msg.what = msgWhat;
					// The receiver gets the model in msg.obj and must cast it to
					// RespQueryUserPlayIIModel.
					msg.obj = model;
					handler.sendMessage(msg);
				}
			} else {
				Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		} else if (resultCode == 0) {
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
					.show();
		} else if (-1 == resultCode) {
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
