/*
 * Opens the page that matches the activity model's jump type. "Problem" opens the problem form.
 * "Circle" opens a circle's first tab and closes this page. Any other type does nothing.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActivityJumpActivity;
import com.lorvotra.activity.ProblemAddActivity;
import com.lorvotra.activity.circle.CircleFirstTabActivity;
import com.lorvotra.model.PlayActivityModel;

/**
 * [页面显示]活动引导
 * 
 * <br><b>功能：</b>跳转
 */
public class ActivityJumpClickListener implements View.OnClickListener {

	/**
	 * 当前详情
	 */
	final ActivityJumpActivity activity;

	/**
	 * 当前模型
	 */
	final PlayActivityModel model;

	/**
	 * 创建当前详情
	 */
	public ActivityJumpClickListener(ActivityJumpActivity activity, PlayActivityModel model) {
		this.activity = activity;
		this.model = model;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// 问题跳转
		if (model.getJumpType().equalsIgnoreCase("Problem")) {
			Intent intent = new Intent(activity.context, ProblemAddActivity.class);
			activity.startActivity(intent);
		}
		// 圈子跳转
		else if (model.getJumpType().equalsIgnoreCase("Circle")) {
			// GroupId
			int groupId = Integer.parseInt(model.getJumpData());
			// The same group id is stored on the shared AppStateManager and also passed to the
			// circle page under "groupId".
			AppStateManager.getInstance().setPageSize(groupId);

			// 跳转
			Bundle bundle = new Bundle();
			bundle.putInt("groupId", groupId);
			Intent intent = new Intent(activity.context, CircleFirstTabActivity.class);
			intent.putExtras(bundle);
			activity.startActivity(intent);
			// Only the circle path finishes this page; the problem path leaves it on the back
			// stack.
			activity.finish();
		}
	}
}
