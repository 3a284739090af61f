/*
 * Background task that fetches one user's profile for SelfInfoPageActivity and forwards it to a
 * handler. The loading view is shown before the request and hidden after it; the request carries
 * friendUserId. On a successful reply the parsed RespViewUserModel is posted as msg.obj with code
 * msgWhat, and failures show the server message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.ReqViewUserModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespViewUserModel;

public class ViewUserTask
		extends
			AsyncTask<Integer, Void, Void> {

	final SelfInfoPageActivity activity;
	Handler handler;
	/**
	 * Message code; a value of zero or below means the profile is fetched but never delivered.
	 */
	int	msgWhat;
	String friendUserId;
	ApiPacket response;
	
	public ViewUserTask(SelfInfoPageActivity activity, Handler handler,
			int msgWhat, String friendUserId) {
		super();
		this.activity = activity;
		this.handler = handler;
		this.msgWhat = msgWhat;
		this.friendUserId = friendUserId;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqViewUserModel data = new ReqViewUserModel();
		data.setFriendUserID(friendUserId);
		// This runs off the main thread; the reply is kept in response for onPostExecute to read.
		response = ApiClient.getInstance(activity.context).sendModel(data);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// The loading view is hidden first, so it clears on every outcome, including codes that
		// the branches below ignore.
		activity.cacheManager.hideLoadingView();
		super.onPostExecute(result);
		int resultCode = AppStateManager.dispatchResult(response, true);
		if (1 == resultCode) {
			if (response.isSuccess()) {
				@SuppressWarnings("unchecked")
				RespBaseModel model = RespViewUserModel.paresResp(response
						.getResponseBody());
				if (msgWhat > 0) {
					Message msg = new Message();
					msg.what = msgWhat;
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
		activity.cacheManager.showLoadingView();
		super.onPreExecute();
	}
}
