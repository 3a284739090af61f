/*
 * Opens the boarding activity's detail page and passes it five text fields from the model.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActivityPlaneActivity;
import com.lorvotra.activity.ActivityPlaneDetailsActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PlayActivityModel;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>查询详情
 */
public class ActivityPlaneDetailsClickListener implements View.OnClickListener {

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
	public ActivityPlaneDetailsClickListener(ActivityPlaneActivity activity, PlayActivityModel model) {
		this.activity = activity;
		this.model = model;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, ActivityPlaneDetailsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("Desc", model.getDesc());
		bundle.putString("DateRange", model.getDateRange());
		bundle.putString("Statement", model.getStatement());
		bundle.putString("AwardDesc", model.getAwardDesc());
		bundle.putString("Name", model.getName());
		// The fields go into one nested Bundle under Constant.activityData, not into top-level
		// extras, so the detail page must read that bundle key first.
		intent.putExtra(Constant.activityData, bundle);
		activity.startActivity(intent);
	}
}
