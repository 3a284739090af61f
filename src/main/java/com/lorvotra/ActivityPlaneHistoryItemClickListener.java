/*
 * Opens the profile page of the user in the tapped ranking history row. Row positions map
 * one-to-one onto rankList, so position 0 is the first entry.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActivityPlaneHistoryActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.PlayActivityRankModel;

/**
 * [页面显示]活动-登机-排行榜历史
 * 
 * <br><b>功能：</b>排行榜点击事件
 */
public class ActivityPlaneHistoryItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * 当前页面
	 */
	final ActivityPlaneHistoryActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlaneHistoryItemClickListener(ActivityPlaneHistoryActivity activity) {
		this.activity = activity;
	}

	/**
	 * 选项点击
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

		// 越界判断
		if (position < activity.rankList.size()) {
			// 当前对象
			PlayActivityRankModel userModel = (PlayActivityRankModel) activity.rankList.get(position);

			// UserId
			long userId = userModel.getUserID();

			// 跳转其它主页
			Bundle bundle = new Bundle();
			// The user id is passed as a string, e.g. 1234 becomes "1234", with the callback tag
			// "ActActivity"; a position at or past rankList.size() opens nothing.
			bundle.putString("userId", String.valueOf(userId));
			bundle.putString("callback", "ActActivity");
			Intent intent = new Intent(activity, SelfInfoPageActivity.class);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
