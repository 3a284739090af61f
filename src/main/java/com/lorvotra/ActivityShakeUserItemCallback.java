/*
 * Opens the profile of the user at a given index in the shake activity's user list.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;

import com.lorvotra.activity.ActivityShakeActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.PlayActivityUserModel;

/**
 * [页面显示]活动-摇一摇
 * 
 * <br><b>功能：</b>用户事件
 */
public class ActivityShakeUserItemCallback implements ValueChangeListener {

	/**
	 * 当前页面
	 */
	final ActivityShakeActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityShakeUserItemCallback(ActivityShakeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 用户点击
	 */
	@Override
	public void onValueChanged(int position) {
		// 跳转其它主页
		Bundle bundle = new Bundle();
		// The position indexes getLstUser directly with no range check, so it must be a valid
		// index; the id is passed as a string with the callback tag "ActActivity".
		PlayActivityUserModel userModel = (PlayActivityUserModel) activity.activityModel.getLstUser().get(position);
		bundle.putString("userId", String.valueOf(userModel.getUserID()));
		bundle.putString("callback", "ActActivity");
		Intent intent = new Intent(activity.context, SelfInfoPageActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
