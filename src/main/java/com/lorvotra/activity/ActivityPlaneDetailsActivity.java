/*
 * Shows plain details of a plane activity: date range, description, award and statement, plus a
 * title. All of them come from string extras on the launching intent. onCreate reads the extras
 * before initViews, which finds the text views and writes the strings into them.
 */
package com.lorvotra.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.Logger;
import com.lorvotra.R;

/**
 * 详情页
 * 
 */
public class ActivityPlaneDetailsActivity extends FullScreenBaseActivity {
	TextView dateRangeText;
	TextView descText;
	TextView statementText;
	TextView awardText;
	String desc;
	String dateRange;
	String statement;
	String awardDesc;
	String activityName;

	void initViews() {
		showLoadingView();
		// 活动时间
		dateRangeText = (TextView) findViewById(R.id.detailsDateRangeText);
		// 活动说明
		descText = (TextView) findViewById(R.id.detailsDescText);
		// 免责声明
		statementText = (TextView) findViewById(R.id.activityStatement);
		// 活动内容
		awardText = (TextView) findViewById(R.id.detailsAwardText);

		dateRangeText.setText(dateRange);
		descText.setText(desc);
		statementText.setText(statement);
		awardText.setText(awardDesc);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// 父对象onCreate
		super.onCreate(savedInstanceState);
		// 设置布局文件
		setContentView(R.layout.activity_plane_details);
		setTitleWithBack(R.string.app_activity);
		dateRange = Logger.getStringExtra(this, "DateRange");
		desc = Logger.getStringExtra(this, "Desc");
		statement = Logger.getStringExtra(this, "Statement");
		awardDesc = Logger.getStringExtra(this, "AwardDesc");
		activityName = Logger.getStringExtra(this, "Name");
		// The title comes from the Name extra and replaces the generic title set just above.
		setTitleText(activityName);
		// Must come after the extra reads, because initViews writes those fields into the views.
		initViews();
	}
}
