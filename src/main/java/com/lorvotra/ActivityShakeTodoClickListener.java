/*
 * Closes a shake-page dialog and, when the status is "1", opens the user's to-do list.
 */
package com.lorvotra;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActivityShakeActivity;
import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.model.Constant;

/**
 * [页面显示]活动-摇一摇 <br>
 * <b>功能：</b>查看任务
 */
public class ActivityShakeTodoClickListener implements View.OnClickListener {

	/**
	 * 当前详情
	 */
	final ActivityShakeActivity activity;

	/**
	 * 当前弹框
	 */
	final Dialog dialog;

	/**
	 * 任务状态
	 */
	final String status;

	/**
	 * 创建当前详情
	 */
	public ActivityShakeTodoClickListener(ActivityShakeActivity activity, Dialog dialog, String status) {
		this.activity = activity;
		this.dialog = dialog;
		this.status = status;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// The dialog is dismissed on every tap, whatever the status.
		dialog.dismiss();
		// 跳转任务
		if (status.equalsIgnoreCase("1")) {
			// The to-do page gets "IsDone" as the string "0" inside a nested Bundle under
			// Constant.activityData.
			Intent intent = new Intent(activity.context, UserToDoActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("IsDone", "0");
			intent.putExtra(Constant.activityData, bundle);
			activity.startActivity(intent);
		}
	}
}
