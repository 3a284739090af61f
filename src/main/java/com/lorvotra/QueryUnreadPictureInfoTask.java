/*
 * Queries unread picture info for NeverCheckCommentActivity by sending the bare
 * QueryPictureInfoUnRead command with no request model. onPreExecute shows a progress dialog, and
 * doInBackground stores the ApiPacket. onPostExecute dismisses the progress, checks the packet
 * through AppStateManager.dispatchResult, and either passes the parsed
 * RespQueryPictureInfoUnReadModel to activity.onQueryResult or toasts the server message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.circle.NeverCheckCommentActivity;
import com.lorvotra.model.RespQueryPictureInfoUnReadModel;

public class QueryUnreadPictureInfoTask extends
		AsyncTask<Integer, Integer, Void> {
	final NeverCheckCommentActivity activity;
	ApiPacket result;
	/**
	 * Command name handed to ApiClient.sendCommand.
	 */
	String apiName = "QueryPictureInfoUnRead";

	public QueryUnreadPictureInfoTask(NeverCheckCommentActivity activity) {
		this.activity = activity;
	} 

	protected Void requestUnreadInfo(Integer... params) {
		ApiClient apiClient = ApiClient.getInstance(activity.context);
		result = apiClient.sendCommand(apiName);
		return null;
	} 

	protected void handleResult(Void v) {
		super.onPostExecute(v);
		activity.dismissProgress();
		int code = AppStateManager.dispatchResult(result, true);
		// Code 1 with an unsuccessful packet delivers no data and shows no toast. Codes 0 and -1
		// toast the message, and any other code only dismisses the progress.
		if (1 == code) {
			if (result.isSuccess()) {
				RespQueryPictureInfoUnReadModel respModel = RespQueryPictureInfoUnReadModel
						.paresResp(result.getResponseBody());
				activity.onQueryResult(respModel);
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
		return requestUnreadInfo(params);
	}

	@Override
	protected void onPostExecute(Void v) {
		handleResult(v);

	} 

	@Override 
	protected void onPreExecute() {
		activity.showProgress(activity.context.getString(R.string.loading));
		super.onPreExecute();
	} 
}
