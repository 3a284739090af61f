/*
 * Background task that fetches one page of a user's friend list for the fans activity.
 * onPreExecute shows a progress message. doInBackground builds the query from the page number, the
 * activity's listType and its targetUserId, then sends it. onPostExecute hides the progress,
 * dispatches the result code and either hands the parsed friends to the activity or shows the
 * server message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.circle.TAFansActivity;
import com.lorvotra.model.ReqQueryFriendModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespQueryFriendModel;

public class FriendListTask
		extends
			AsyncTask<Integer, Void, Void> {

	final TAFansActivity activity;
	/**
	 * Page to request; any page above 1 is appended to the list already shown.
	 */
	private int pageNo = -1;
	ApiPacket response;

	public FriendListTask(TAFansActivity activity, int pageNo) {
		super();
		this.activity = activity;
		this.pageNo = pageNo;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqQueryFriendModel data = new ReqQueryFriendModel();
		data.setPageNo(pageNo);
		// The list types MyMY and MyBe map to the modes My and Be; any other type is sent
		// unchanged.
		if (StringUtils.isEqual("MyMY", activity.listType)) {
			data.setMode("My");
		} else if (StringUtils.isEqual("MyBe", activity.listType)) {
			data.setMode("Be");
		} else {
			data.setMode(activity.listType);
		}
		data.setUserID(activity.targetUserId);
		response = ApiClient.getInstance(activity.context).sendModel(data);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.dismissProgress();
		super.onPostExecute(result);
		int resultCode = AppStateManager.dispatchResult(response, true);
		if (1 == resultCode || 0 == resultCode || -1 == resultCode) {
			if (1 == resultCode && response.isSuccess()) {
				@SuppressWarnings("unchecked")
				RespBaseModel model = RespQueryFriendModel.paresResp(response
						.getResponseBody(), activity.listType);
				// Page 1 replaces the list and later pages append; for example, pageNo 3 gives
				// append true.
				boolean append = pageNo > 1;
				activity.onFriendsLoaded((RespQueryFriendModel) model, append);
			} else if (resultCode == 0 || 1 == resultCode) {
				Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
						.show();
			} else if (-1 == resultCode) {
				Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	@Override
	protected void onPreExecute() {
		activity.showProgress(activity.context.getString(R.string.msg_loading));
		super.onPreExecute();
	}
}
