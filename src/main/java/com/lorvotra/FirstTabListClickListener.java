/*
 * Marks the tapped list item as selected in the category adapter and opens the activity page.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.FirstTabActivity;

/**
 * [页面显示]活动
 * 
 * <br><b>功能：</b>点击选项进入活动
 */
public class FirstTabListClickListener implements AdapterView.OnItemClickListener {

	final FirstTabActivity activity;

	/**
	 * 创建页面响应
	 */
	public FirstTabListClickListener(FirstTabActivity activity) {
		this.activity = activity;
	}

	/**
	 * 选项点击
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// notifyDataSetChanged redraws the selection; the page is started with no extras, so it
		// does not receive the chosen position.
		activity.categoryAdapter.setSelectedPosition(position);
		activity.categoryAdapter.notifyDataSetChanged();
		Intent intent = new Intent(activity, ActActivity.class);
		activity.startActivity(intent);
	}
}
