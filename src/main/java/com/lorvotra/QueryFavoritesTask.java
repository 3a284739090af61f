/*
 * Loads one page of user play favorites for MyFavoriteActivity. onPreExecute shows a progress
 * dialog with the loading string, and doInBackground sends a ReqQueryUserPlayFavModel for pageNo
 * with 15 items per page. onPostExecute dismisses the progress, checks the packet through
 * AppStateManager.dispatchResult, and either hands the parsed list to activity.onQueryResult or
 * toasts the server message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.circle.MyFavoriteActivity;
import com.lorvotra.model.ReqQueryUserPlayFavModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespQueryUserPlayFavModel;

public class QueryFavoritesTask extends AsyncTask<Integer, Integer, Void> {
	final MyFavoriteActivity activity;
	ApiPacket result;
	/**
	 * Sent as-is. A value above 1 passes append true with the result, and 1 or less passes false.
	 */
	private int pageNo = -1;

	public QueryFavoritesTask(MyFavoriteActivity activity, int pageNumber) {
		this.activity = activity;
		this.pageNo = pageNumber;
	}

	protected Void requestFavorites(Integer... params) {
		ReqQueryUserPlayFavModel request = new ReqQueryUserPlayFavModel();
		request.setPageNo(this.pageNo);
		request.setPageSize(15);
		ApiClient apiClient = ApiClient.getInstance(activity.context);
		result = apiClient.sendModel(request);
		return null;
	}

	protected void handleResult(Void v) {
		boolean append = false;
		activity.dismissProgress();
		super.onPostExecute(v);

		int code = AppStateManager.dispatchResult(result, true);
		// Only codes 1, 0 and -1 are acted on. Code 1 with a successful packet delivers data,
		// while 1 with a failed packet, 0 and -1 toast result.getMessage(). Any other code leaves
		// the screen as it is once the progress is dismissed.
		if (1 == code || 0 == code || -1 == code) {
			if (1 == code && result.isSuccess()) {
				RespBaseModel respModel = RespQueryUserPlayFavModel.paresResp(result.getResponseBody());
				if (pageNo > 1) {
					append = true;
				}
				activity.onQueryResult((RespQueryUserPlayFavModel)respModel,append);

			} else if (code == 0 || 1 == code) {
				Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
			} else if (-1 == code) {
				Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
			}
		}

	}

	@Override
	protected Void doInBackground(Integer... params) {
		return requestFavorites(params);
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
