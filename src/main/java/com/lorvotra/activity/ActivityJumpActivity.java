/*
 * Shows a jump activity's details: a colour theme, date range, description, award, remarks,
 * statement and a clickable cover image. onCreate reads PlayActivityID and calls showLoading,
 * which starts an ActivityJumpLoadTask. bindActivity then applies a PlayActivityModel to the
 * views. Each label and text pair is hidden when its text is empty, and the cover is loaded under
 * img4/ through ActivityJumpImageCallback.
 */
package com.lorvotra.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.ActivityJumpClickListener;
import com.lorvotra.ActivityJumpImageCallback;
import com.lorvotra.ActivityJumpLoadTask;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageLoader2;
import com.lorvotra.Logger;
import com.lorvotra.R;
import com.lorvotra.model.PlayActivityModel;

/**
 * 活动。跳一跳
 * 
 */
public class ActivityJumpActivity extends FullScreenBaseActivity {
	// 背景颜色相应的控件
	LinearLayout rootLayout;
	// 信息区域相应的控件
	LinearLayout infoLayout;
	// 显示活动时间的标签
	TextView dateLabel;
	// 活动时间
	TextView dateRangeText;
	// 显示活动说明的标签
	TextView descLabel;
	TextView descText;
	// 显示活动内容的标签
	TextView awardLabel;
	// 活动内容
	TextView awardText;
	// 显示活动备注标签
	TextView csLabel;
	// 活动备注
	TextView csText;
	// 活动声明
	TextView statementText;
	/**
	 * Read from the intent in onCreate.
	 */
	public long playActivityId;
	public ImageView coverImage;

	/**
	 * 初始化界面控件
	 */
	void initViews() {
		// 活动时间
		dateLabel = (TextView) findViewById(R.id.dateLabel);
		// 时间内容
		dateRangeText = (TextView) findViewById(R.id.dateRangeText);
		// 活动说明标签
		descLabel = (TextView) findViewById(R.id.descLabel);
		// 说明内容
		descText = (TextView) findViewById(R.id.descText);
		// 活动内容
		awardLabel = (TextView) findViewById(R.id.awardLabel);
		// 内容内容
		awardText = (TextView) findViewById(R.id.awardText);
		// 备注标签
		csLabel = (TextView) findViewById(R.id.csLabel);
		// 备注内容
		csText = (TextView) findViewById(R.id.csText);
		// 免责声明
		statementText = (TextView) findViewById(R.id.activityStatement);
		// 封面图标
		coverImage = (ImageView) findViewById(R.id.coverImage);
		// 背景颜色相应的布局
		rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
		infoLayout = (LinearLayout) findViewById(R.id.infoLayout);
	}

	public void bindActivity(PlayActivityModel model) {
		showLoadingView();
		// 改变背景色
		rootLayout.setBackgroundColor(model.getBgColor());
		// 改变信息区背景色
		infoLayout.setBackgroundColor(model.getBgColor());
		// 改变信息区分割线的颜色
		dateLabel.setBackgroundColor(model.getSepColor());
		// Every section label takes the separator colour, while the two layouts take the
		// background colour.
		descLabel.setBackgroundColor(model.getSepColor());
		awardLabel.setBackgroundColor(model.getSepColor());
		csLabel.setBackgroundColor(model.getSepColor());

		// 显示活动时间 活动内容 等
		dateRangeText.setText(model.getDateRange());
		descText.setText(model.getDesc());
		awardText.setText(model.getAwardDesc());
		csText.setText(model.getCS());
		statementText.setText(model.getStatement());

		// An empty string hides both the text and its label; for example, an empty award
		// description removes the whole award section. The statement has no label, so only its
		// text is hidden.
		if (model.getDateRange().length() == 0) {
			dateRangeText.setVisibility(View.GONE);
			dateLabel.setVisibility(View.GONE);
		}
		if (model.getDesc().length() == 0) {
			descText.setVisibility(View.GONE);
			descLabel.setVisibility(View.GONE);
		}
		if (model.getAwardDesc().length() == 0) {
			awardText.setVisibility(View.GONE);
			awardLabel.setVisibility(View.GONE);
		}
		if (model.getCS().length() == 0) {
			csText.setVisibility(View.GONE);
			csLabel.setVisibility(View.GONE);
		}
		if (model.getStatement().length() == 0) {
			statementText.setVisibility(View.GONE);
		}

		ImageLoader2 ni = new ImageLoader2(false, 0, 0, 0);
		ni.setBaseDir("img4/");
		ni.startLoading(this.context, model.getCoverUrl(), "", new ActivityJumpImageCallback(this));

		coverImage.setClickable(true);
		// The listener is given the model, so a click on the cover can use this activity's data.
		coverImage.setOnClickListener(new ActivityJumpClickListener(this, model));
	}

	@Override
	public void showLoading() {
		// Each call starts a new load task.
		new ActivityJumpLoadTask(this).execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// 父对象onCreate
		super.onCreate(savedInstanceState);
		// 设置布局文件
		setContentView(R.layout.activity_activity_jump);
		setTitleWithBack(R.string.app_activity);
		// 获取选择的是哪条记录
		this.playActivityId = Logger.getLongExtra(this, "PlayActivityID");

		// 初始化画面控件
		this.initViews();
		// Called after initViews, because binding writes to the views found there.
		this.showLoading();
	}

}
