/*
 * Fetches the ranking result for playActivityId and passes it to the history page's onRankLoaded.
 * The loading view is shown before the request and hidden when it returns. On a failed packet, the
 * server's message is shown in a confirm dialog.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ActivityPlaneHistoryActivity;
import com.lorvotra.model.PlayActivityModel;
import com.lorvotra.model.ReqResultPlayActivityModel;

/**
 * [页面显示]活动-登机-排行榜历史
 * 
 * <br><b>功能：</b>异步访问服务器
 */
public class ActivityPlaneHistoryLoadTask extends AsyncTask<String, Void, Void> {

	/**
	 * 当前详情
	 */
	final ActivityPlaneHistoryActivity activity;

	/**
	 * Http
	 */
	ApiPacket response;

	/**
	 * 活动详情
	 */
	PlayActivityModel playActivity;

	/**
	 * 创建当前详情
	 */
	public ActivityPlaneHistoryLoadTask(ActivityPlaneHistoryActivity activity) {
		this.activity = activity;
	}

	/**
	 * 异步任务，访问服务器
	 */
	@Override
	protected Void doInBackground(String... params) {
		// Unlike the other load tasks, this one sends a result request model rather than a view or
		// show request.
		ReqResultPlayActivityModel model = new ReqResultPlayActivityModel();
		model.setPlayActivityID(activity.playActivityId);
		response = ApiClient.getInstance(activity.context).sendModel(model);
		return null;
	}

	/**
	 * 异步任务，绑定数据
	 */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Hide the loading view first so it closes on every outcome, including a packet that
		// dispatchResult rejects.
		activity.cacheManager.hideLoadingView();
		if (activity.cacheManager.dispatchResult(response, true)) {
			if (response.isSuccess()) {
				// The body is parsed with the constant 7, the same value the boarding load uses,
				// but the model goes to onRankLoaded instead of bindActivity.
				playActivity = new PlayActivityModel(Logger.parseBody(response.getResponseBody()), 7);
				activity.onRankLoaded(playActivity);
			} else {
				MessageDialog.create(activity.context).setMessageAndConfirm(response.getMessage()).buildAndShow();
			}
		}
	}

	/**
	 * 异步任务，显示提示
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}
}
