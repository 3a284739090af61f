/*
 * Opens the ranking history page with the activity name and id.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActivityPlaneActivity;
import com.lorvotra.activity.ActivityPlaneHistoryActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PlayActivityModel;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>排行榜历史
 */
public class ActivityPlaneHistoryClickListener implements View.OnClickListener {

	/**
	 * 当前详情
	 */
	final ActivityPlaneActivity activity;

	/**
	 * 当前模型
	 */
	final PlayActivityModel model;

	/**
	 * 创建当前详情
	 */
	public ActivityPlaneHistoryClickListener(ActivityPlaneActivity activity, PlayActivityModel model) {
		this.activity = activity;
		this.model = model;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, ActivityPlaneHistoryActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("Name", model.getName());
		// The id comes from the page's playActivityId rather than the model, and it goes into a
		// nested Bundle under Constant.activityData as a long.
		bundle.putLong("PlayActivityID", activity.playActivityId);
		intent.putExtra(Constant.activityData, bundle);
		activity.startActivity(intent);
	}
}
