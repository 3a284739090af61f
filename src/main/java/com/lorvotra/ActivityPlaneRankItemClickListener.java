/*
 * Opens the profile page of the user in a tapped row of the boarding page's ranking list. Row 0
 * maps to no entry, and each later row is shifted by one, so row 3 reads rankList index 2.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActivityPlaneActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.PlayActivityRankModel;

/**
 * [页面显示]活动-登机
 * 
 * <br><b>功能：</b>排行榜点击事件
 */
public class ActivityPlaneRankItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * 当前页面
	 */
	final ActivityPlaneActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityPlaneRankItemClickListener(ActivityPlaneActivity activity) {
		this.activity = activity;
	}

	/**
	 * 选项点击
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// 越界判断
		if (position >= 1 && position <= activity.rankList.size()) {
			// 当前对象
			PlayActivityRankModel userModel = (PlayActivityRankModel) activity.rankList.get(position - 1);

			// UserId
			long userId = userModel.getUserID();

			// 跳转其它主页
			Bundle bundle = new Bundle();
			// Rows past rankList.size() are skipped by the range check, and the user id travels as
			// a string with the callback tag "ActActivity".
			bundle.putString("userId", String.valueOf(userId));
			bundle.putString("callback", "ActActivity");
			Intent intent = new Intent(activity, SelfInfoPageActivity.class);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
