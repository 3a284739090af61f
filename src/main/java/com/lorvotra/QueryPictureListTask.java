/*
 * Fetches one page of pictures grouped by day for FriendHomeActivity. doInBackground builds a
 * ReqQueryPictureModel from pageNo, the activity's queryTime and the activity's user id, then
 * sends it. onPostExecute passes the parsed RespQueryPictureTACircleModel to
 * activity.onQueryResult and, for a positive type, also posts type to the handler. One type value
 * therefore chooses both the loading overlay and the follow-up message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.FriendHomeActivity;
import com.lorvotra.model.ReqQueryPictureModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespQueryPictureTACircleModel;

public class QueryPictureListTask extends AsyncTask<Integer, Integer, Void> {
	final FriendHomeActivity activity;
	Handler handler;
	ApiPacket result;
	private String userId = null;
	private int pageNo = -1;
	/**
	 * With type 2 or 3 the loading view is shown and hidden around the request. Any type above 0
	 * is posted as msg.what after a successful load, and 0 or below posts nothing; for example,
	 * type 1 posts what 1 without the overlay.
	 */
	int type = -1;

	public QueryPictureListTask(FriendHomeActivity activity, Handler handler,
			String userId, int pageNo, int type) {
		this.activity = activity;
		this.handler = handler;
		this.userId = userId;
		this.pageNo = pageNo;
		this.type = type;
	}

	protected Void requestPictures(Integer... params) {
		ReqQueryPictureModel requestModel = new ReqQueryPictureModel();
		requestModel.setPicSecId(0);
		requestModel.setPageNo(this.pageNo);
		requestModel.setQueryTime(activity.queryTime);
		requestModel.setReqType(1);
		requestModel.setGroup("Day");
		// The request uses the activity's user id, not the userId field, which only goes to the
		// response parser. An empty id leaves the request's user id unset.
		if (StringUtils.isNotEmpty(FriendHomeActivity.getUserId(activity))) {
			requestModel.setUserId(Long.parseLong(FriendHomeActivity
					.getUserId(activity)));
		}
		ApiClient apiClient = ApiClient.getInstance(activity.context);
		result = apiClient.sendModel(requestModel);
		return null;
	}

	protected void handleResult(Void v) {
		if (2 == type || 3 == type) {
			activity.cacheManager.hideLoadingView();
		}
		super.onPostExecute(v);
		int code = AppStateManager.dispatchResult(result, true);
		// Codes other than 1, 0 and -1 do nothing beyond hiding the overlay.
		if (1 == code || 0 == code || -1 == code) {
			if (1 == code && result.isSuccess()) {
				RespBaseModel respM = RespQueryPictureTACircleModel
						.paresQueryPictureResp(result.getResponseBody(), userId);
				// For example, pageNo 2 or higher passes append true, and 1 or less passes false.
				boolean append = (pageNo > 1 ? true : false);
				activity.onQueryResult((RespQueryPictureTACircleModel) respM,
						append);
				if (type > 0) {
					Message msg = new Message();
					msg.what = type;
					handler.sendMessage(msg);
				}
			} else if (code == 0 || 1 == code) {
				Toast.makeText(activity.context, result.getMessage(),
						Toast.LENGTH_LONG).show();
			} else if (-1 == code) {
				Toast.makeText(activity.context, result.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}

	}

	@Override
	protected Void doInBackground(Integer... params) {
		return requestPictures(params);
	}

	@Override
	protected void onPostExecute(Void v) {
		handleResult(v);

	}

	@Override
	protected void onPreExecute() {
		if (2 == type || 3 == type) {
			activity.cacheManager.showLoadingView();
		}
		super.onPreExecute();
	}
}
