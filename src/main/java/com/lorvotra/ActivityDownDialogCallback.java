/*
 * Closes the update page when any dialog button is pressed; the dialog and button id are ignored.
 */
package com.lorvotra;

import android.app.Dialog;

import com.lorvotra.activity.DownActivity;

/**
 * [页面显示]更新
 * 
 * <br><b>功能：</b>弹框关闭页面
 */
public class ActivityDownDialogCallback implements OnDialogButtonListener {

	/**
	 * 当前页面
	 */
	final DownActivity activity;

	/**
	 * 创建点击事件
	 */
	public ActivityDownDialogCallback(DownActivity activity) {
		this.activity = activity;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onButtonClick(Dialog dialog, int id) {
		// The same call runs for every button id.
		activity.finish();
	}
}
