/*
 * Runs one friend operation for a user of SelfInfoPageActivity off the main thread. The
 * constructor fixes the target user, the operation type and the message code. onPreExecute shows
 * the loading view, and doInBackground sends a ReqOpFriendModel built from opType and userId.
 * onPostExecute hides the loading view, checks the packet through AppStateManager.dispatchResult,
 * and either posts what to the handler or shows the server message as a toast.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.ReqOpFriendModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespReduceFriendModel;

public class FriendOperationTask extends AsyncTask<Integer, Integer, Void> {
	final SelfInfoPageActivity activity;
	Handler handler;
	/**
	 * Message code posted on success. When it is above 0 and opType is 0, the message also carries
	 * the parsed response.
	 */
	int what; 
	String userId;
	ApiPacket result;
	/**
	 * Selects the request variant passed to ReqOpFriendModel; only opType 0 has its response body
	 * parsed here.
	 */
	int opType=0;
	
	public FriendOperationTask(SelfInfoPageActivity activity, Handler handler,
			int what,String userId,int opType) {
		this.activity = activity;
		this.handler = handler;
		this.what = what;
		this.userId = userId;
		this.opType = opType;
	}

	protected Void requestFriendOp(Integer... params) {
		ReqOpFriendModel reqModel = new ReqOpFriendModel(opType);
		reqModel.setUserID(userId);
		ApiClient apiClient = ApiClient.getInstance(activity.context);
		result = apiClient.sendModel(reqModel);
		return null;
	}

	protected void handleResult(Void v) {
		activity.cacheManager.hideLoadingView();
		super.onPostExecute(v);
		// Code 1 with a successful packet posts the message. Code 1 with a failed packet, 0 and -1
		// all toast result.getMessage(). Any other code shows nothing beyond hiding the loading
		// view.
		int code = AppStateManager.dispatchResult(result, true);
		if (1 == code) {
			if (result.isSuccess()) {
				Message msg = Message.obtain();
				msg.what = what;
				if(opType==0){
					// For example, opType 0 with what 2 sends obj set to the RespReduceFriendModel
					// result, while what 0 sends a message with a null obj.
					RespBaseModel resp = RespReduceFriendModel.paresResp(result.getResponseBody());
					if(what > 0){
						msg.obj = resp;
					}
				}
				
				handler.sendMessage(msg);

			} else {
				Toast.makeText(activity.context, result.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		} else if (code == 0) {
			Toast.makeText(activity.context, result.getMessage(),
					Toast.LENGTH_LONG).show();
		} else if (-1 == code) {
			Toast.makeText(activity.context, result.getMessage(),
					Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected Void doInBackground(Integer... params) {
		return requestFriendOp(params);
	}

	@Override
	protected void onPostExecute(Void v) {
		handleResult(v);

	}

	@Override
	protected void onPreExecute() {
		activity.cacheManager.showLoadingView();
		super.onPreExecute();
	}

}
