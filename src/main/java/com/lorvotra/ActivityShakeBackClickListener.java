/*
 * Closes the shake page when its back control is tapped.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ActivityShakeActivity;

/**
 * [页面显示]活动-摇一摇
 * 
 * <br><b>功能：</b>返回事件
 */
public class ActivityShakeBackClickListener implements View.OnClickListener {

	/**
	 * 当前详情
	 */
	final ActivityShakeActivity activity;

	/**
	 * 创建当前详情
	 */
	public ActivityShakeBackClickListener(ActivityShakeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Closing goes only through finish; nothing is saved first.
		activity.finish();
	}
}
