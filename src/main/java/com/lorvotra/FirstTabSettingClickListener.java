/*
 * Opens the settings page from the first tab.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.FirstTabActivity;
import com.lorvotra.activity.MoreSettingActivity;

/**
 * [页面显示]活动
 * 
 * <br><b>功能：</b>第一个标签监听事件
 */
public class FirstTabSettingClickListener implements View.OnClickListener {

	/**
	 * 当前页面
	 */
	final FirstTabActivity activity;

	/**
	 * 创建页面响应
	 */
	public FirstTabSettingClickListener(FirstTabActivity activity) {
		this.activity = activity;
	}

	/**
	 * 按钮点击
	 */
	@Override
	public void onClick(View v) {
		// The settings page is started with no extras and this page stays open underneath it.
		Intent intent = new Intent(activity, MoreSettingActivity.class);
		activity.startActivity(intent);
	}
}
