/*
 * Sends the join request for the shake activity and shows whether it was a hit. joinPlayActivity
 * runs in the background. On success, the reply is merged into the page's existing model, the view
 * is refreshed, and the hit dialog is shown.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ActivityShakeActivity;
import com.lorvotra.model.PlayActivityModel;

/**
 * [页面显示]活动-摇一摇
 * 
 * <br><b>功能：</b>异步访问服务器
 */
public class ActivityShakeHitLoadTask extends AsyncTask<String, Void, Void> {

	/**
	 * 当前详情
	 */
	final ActivityShakeActivity activity;

	/**
	 * Http
	 */
	ApiPacket response;

	/**
	 * 创建当前详情
	 */
	public ActivityShakeHitLoadTask(ActivityShakeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 异步任务，访问服务器
	 */
	@Override
	protected Void doInBackground(String... params) {
		// This request goes through joinPlayActivity with the id directly, not through sendModel
		// with a request model.
		response = ApiClient.getInstance(activity.context).joinPlayActivity(activity.playActivityId);
		return null;
	}

	/**
	 * 异步任务，绑定数据
	 */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		activity.cacheManager.hideLoadingView();
		if (activity.cacheManager.dispatchResult(response, true)) {
			if (response.isSuccess()) {
				// parse takes the current model along with the body, so the reply updates that
				// model; the updated model must be in place before refreshView and the getIsHit
				// read below.
				activity.activityModel = PlayActivityModel.parse(activity.activityModel,
						Logger.parseBody(response.getResponseBody()), 6);
				activity.refreshView();
				activity.showHitDialog(activity.activityModel.getIsHit());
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
