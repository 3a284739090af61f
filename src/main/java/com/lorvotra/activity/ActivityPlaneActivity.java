/*
 * Shows a plane activity: a header with a cover, the player's avatar, best and current scores and
 * three buttons, above a ranking list. The list is driven by a ListLoadingHelper with footer and
 * scroll loading turned off. onCreate builds the views and calls showLoading, which starts an
 * ActivityPlaneLoadTask. bindActivity then fills the header and swaps in the model's rank list.
 * onResume opens the mobile registration dialog once per login, when AppStateManager reports it
 * enabled.
 */
package com.lorvotra.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.ActivityPlaneBannerCallback;
import com.lorvotra.ActivityPlaneBlurCallback;
import com.lorvotra.ActivityPlaneCancelCallback;
import com.lorvotra.ActivityPlaneDetailsClickListener;
import com.lorvotra.ActivityPlaneHistoryClickListener;
import com.lorvotra.ActivityPlaneHtml5ClickListener;
import com.lorvotra.ActivityPlaneLoadTask;
import com.lorvotra.ActivityPlanePositionCallback;
import com.lorvotra.ActivityPlaneRankItemClickListener;
import com.lorvotra.AppStateManager;
import com.lorvotra.FileUtils;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageLoader2;
import com.lorvotra.ListLoadingHelper;
import com.lorvotra.Logger;
import com.lorvotra.PlayActivityRankAdapter;
import com.lorvotra.R;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PlayActivityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动。飞机
 */
public class ActivityPlaneActivity extends FullScreenBaseActivity {
	/**
	 * Read from the intent in onCreate.
	 */
	public long playActivityId;
	// 背景图
	public ImageView coverImage;
	// 玩家头像
	public ImageView iconImage;
	// 图标
	ImageButton shareButton;
	ImageButton rewardButton;
	ImageButton rankButton;
	// 最好位次
	TextView bestPosiText;
	// 最高分数
	TextView bestScoreText;
	// 本次分数
	TextView myScoreText;
	// 当前排名
	TextView myPosiText;
	// 排队记录
	public List rankList;
	// 排队列表适配器
	PlayActivityRankAdapter rankAdapter;
	// ListView
	ListView listView;
	ListLoadingHelper pullHelper;
	// 头部区域控件
	LinearLayout headerView;
	// 头部区域视图
	int headerId = 123123;

	// 将指定的字符串 以指定的颜色 追加到 SpannableStringBuilder 里。
	SpannableStringBuilder appendColored(SpannableStringBuilder builder, String text, int color) {
		// The span bounds are taken before appending. For example, a builder already holding 5
		// characters plus the text "12" gives start 5 and end 7, so only the appended text is
		// coloured.
		int ss = builder.length();
		int se = ss + text.length();
		Logger.debug("SpannableStringBuilder start=" + ss + ",end=" + se);
		builder.append(text);
		ForegroundColorSpan foregroundColor = new ForegroundColorSpan(color);
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the colour.
		builder.setSpan(foregroundColor, ss, se, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}

	/**
	 * 初始化页面控件
	 */
	void initViews() {
		// 头部区域初始化
		headerView = (LinearLayout) View.inflate(context, R.layout.header_plane_activity, null);
		headerView.setId(headerId);
		coverImage = (ImageView) headerView.findViewById(R.id.coverImage);
		iconImage = (ImageView) headerView.findViewById(R.id.playerIcon);
		shareButton = (ImageButton) headerView.findViewById(R.id.shareButton);
		rewardButton = (ImageButton) headerView.findViewById(R.id.rewardButton);
		rankButton = (ImageButton) headerView.findViewById(R.id.rankButton);
		bestPosiText = (TextView) headerView.findViewById(R.id.bestPosiText);
		bestScoreText = (TextView) headerView.findViewById(R.id.bestScoreText);
		myScoreText = (TextView) headerView.findViewById(R.id.currentScoreText);
		myPosiText = (TextView) headerView.findViewById(R.id.myPosiText);

		// 初始化排队列表
		rankList = new ArrayList();
		listView = (ListView) findViewById(R.id.activityList);
		// The header becomes the list's first row, so the item positions given to the click
		// listener count it.
		listView.addHeaderView(headerView);

		pullHelper = new ListLoadingHelper(this.context);
		rankAdapter = new PlayActivityRankAdapter(this.context, this.rankList, new ActivityPlanePositionCallback(this));
		rankAdapter.setViewBinder(pullHelper);

		// This list has footer, scroll loading and the clickable flag all off, unlike the activity
		// list screen; both use style 4.
		pullHelper.footerEnabled = false;
		pullHelper.scrollLoadEnabled = false;
		pullHelper.showArrow = false;
		pullHelper.clickable = false;
		pullHelper.style = 4;

		this.pullHelper.setupListView(this.listView, this.rankAdapter, new ActivityPlaneCancelCallback(this));
		listView.setOnItemClickListener(new ActivityPlaneRankItemClickListener(this));
		rankAdapter.notifyDataSetChanged();
	}

	/**
	 * 绑定活动信息
	 */
	public void bindActivity(PlayActivityModel model) {
		showLoadingView();
		// 设置页面标题
		setTitleText(model.getName());
		// 加载头像
		ImageLoader2 ni = new ImageLoader2(false, 0, 0, 0);
		// The avatar comes from the shared user's face URL, not from the model.
		ni.startLoading(this.context, Constant.user.FaceUrl, "", new ActivityPlaneBannerCallback(this));

		// 最佳位次
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(this.getString(R.string.bestRank2));
		// Each score line is a plain label followed by the model value in the money_major colour.
		builder = appendColored(builder, model.getMyBestPosi(), getResources().getColor(R.color.money_major));
		bestPosiText.setText(builder);

		// 最佳分数
		builder = new SpannableStringBuilder();
		builder.append(this.getString(R.string.bestScore2));
		builder = appendColored(builder, model.getMyBestScore(), getResources().getColor(R.color.money_major));
		bestScoreText.setText(builder);

		// 本次分数
		builder = new SpannableStringBuilder();
		builder.append(this.getString(R.string.myScore));
		builder = appendColored(builder, model.getMyScore(), getResources().getColor(R.color.money_major));
		myScoreText.setText(builder);

		// 当前位次
		myPosiText.setText(model.getMyPosi());

		// 加载背景图片
		ni = new ImageLoader2(false, 0, 0, 0);
		// The cover is saved under img_play/ at a path hashed from its URL, and
		// ActivityPlaneBlurCallback receives the loaded image.
		ni.localFilePath = FileUtils.hashedSavePath("img_play/", model.getCoverUrl(), "");
		ni.startLoading(this.context, model.getCoverUrl(), "", new ActivityPlaneBlurCallback(this));

		// 按钮监听
		shareButton.setOnClickListener(new ActivityPlaneDetailsClickListener(this, model));
		rewardButton.setOnClickListener(new ActivityPlaneHtml5ClickListener(this, model));
		rankButton.setOnClickListener(new ActivityPlaneHistoryClickListener(this, model));

		// 飞机排队列表添加列
		this.rankList = model.getLstRank();
		this.rankAdapter.setItems(this.rankList);
		this.rankAdapter.notifyDataSetChanged();
	}

	@Override
	public void showLoading() {
		new ActivityPlaneLoadTask(this).execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 父对象onCreate
		super.onCreate(savedInstanceState);
		// 设置布局文件
		setContentView(R.layout.activity_activity_plane);
		setTitleWithBack(R.string.app_activity);
		// 获取选择的是哪条记录
		this.playActivityId = Logger.getLongExtra(this, "PlayActivityID");

		// 初始化画面控件
		this.initViews();
		this.showLoading();
	}

	@Override
	public void onResume() {
		super.onResume();
		AppStateManager am = AppStateManager.getInstance();
		if (am.isLoggedIn()) {
			// Clearing the flag first means the dialog is offered at most once per login, and only
			// when isEnabled returns true.
			am.setLoggedIn(false);

			if (am.isEnabled()) {
				openRegMobileDialog(3);
			}
		}
	}
}
