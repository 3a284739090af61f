/*
 * Loads one play activity by the page's playActivityId and hands the parsed model to the page's
 * shareActivity. The work runs in three steps in a fixed order. onPreExecute sets the page mode
 * and shows the loading view on the UI thread. doInBackground sends the request on a worker thread
 * and keeps the packet in response. onPostExecute then reads that packet back on the UI thread.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ActivityBoxActivity;
import com.lorvotra.model.PlayActivityModel;
import com.lorvotra.model.ReqShowPlayActivityModel;

/**
 * [页面显示]活动大厅
 * 
 * <br><b>功能：</b>宝箱
 */
public class ActivityBoxLoadTask extends AsyncTask<String, Void, Void> {

	/**
	 * 当前详情
	 */
	final ActivityBoxActivity activity;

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
	public ActivityBoxLoadTask(ActivityBoxActivity activity) {
		this.activity = activity;
	}

	/**
	 * 异步任务，访问服务器
	 */
	@Override
	protected Void doInBackground(String... params) {
		ReqShowPlayActivityModel model = new ReqShowPlayActivityModel();
		model.setPlayActivityID(activity.playActivityId);
		// The packet is stored in a field because doInBackground returns nothing; onPostExecute
		// reads it from there after the request finishes.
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
				playActivity = new PlayActivityModel(Logger.parseBody(response.getResponseBody()), 4);
				activity.shareActivity(playActivity);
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
		// Mode is set to 2 before the request starts, so it is already in place when shareActivity
		// runs.
		activity.mode = 2;
		activity.cacheManager.showLoadingView();
	}
}
