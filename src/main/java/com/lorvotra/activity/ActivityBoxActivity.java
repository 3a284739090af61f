/*
 * Shows a gift-box activity: a full-width box picture, the open count and an open button, with
 * sharing through ShareManager2. The mode field chooses what showLoading does: 1 fetches the
 * activity data with ViewPlayActivityTask, and 2 joins the box with ActivityBoxLoadTask. onCreate
 * fetches the data directly. bindActivity fills the views from activityModel and starts the icon
 * download; the icon's path is kept in imageFile for sharing.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.ActivityBoxClickListener;
import com.lorvotra.ActivityBoxLoadTask;
import com.lorvotra.BoxIconListener;
import com.lorvotra.DisplayUtils;
import com.lorvotra.FileUtils;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageLoader2;
import com.lorvotra.Logger;
import com.lorvotra.R;
import com.lorvotra.ShareManager2;
import com.lorvotra.ViewPlayActivityTask;
import com.lorvotra.model.PlayActivityModel;

/**
 * 活动。盒子
 * 
 */
public class ActivityBoxActivity extends FullScreenBaseActivity {
	/**
	 * Must be assigned before bindActivity or shareActivity runs; neither method sets it.
	 */
	public PlayActivityModel activityModel;
	public long playActivityId;
	ImageView backgroundImage;
	TextView openCountText;
	ImageView openButton;

	// 模式：1 取活动信息，2 参加活动
	public int mode = 0;

	ShareManager2 sh;
	String imageFile;

	/**
	 * 初始化界面控件
	 */
	void initViews() {
		// The share receiver is registered here and unregistered in onDestroy, so the two must
		// stay paired.
		sh = new ShareManager2(this.context);
		sh.registerReceiver();

		openCountText = (TextView) findViewById(R.id.descText);
		openButton = (ImageView) findViewById(R.id.openButton);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.box0);
		// The box picture is scaled to the screen width before it is shown.
		bitmap2 = DisplayUtils.resizeBitmap(this.context, bitmap2, DisplayUtils.getScreenWidth(context), 0);
		backgroundImage.setImageBitmap(bitmap2);
		openButton.setClickable(true);
	}

	public void shareActivity(PlayActivityModel dataModel) {
		sh.weiboEnabled = false;
		// The title comes from activityModel, while the id, description, URL and image come from
		// the passed model and imageFile.
		sh.setShareParams(activityModel.getTitle(), dataModel.getID(), "PlayActivity");
		sh.setShareDesc(dataModel.getShareDesc());
		sh.setUrl(dataModel.getShareUrl());
		sh.setImageFile(imageFile);
		sh.showShareDialog();
	}

	@Override
	public void showLoading() {
		// Any other mode value, including the initial 0, does nothing.
		if (this.mode == 1) {
			fetchBoxData();
		} else if (this.mode == 2) {
			joinBox();
		}
	}

	/**
	 * 绑定活动信息
	 */
	public void bindActivity() {
		showLoadingView();
		this.openCountText.setText(getString(R.string.boxOpenCount, Integer.valueOf(activityModel.getOpenCount())));
		setTitleText(activityModel.getTitle());
		this.openButton.setOnClickListener(new ActivityBoxClickListener(this));

		ImageLoader2 ni = new ImageLoader2(false, 0, 0, 0);
		ni.setBaseDir("img_play/");
		// imageFile records the local icon path under img_play/, which shareActivity attaches to
		// the share.
		imageFile = FileUtils.joinPath("img_play/", activityModel.getIconUrl(), "");
		Logger.debug("imageFileName=" + imageFile + ",ni.appointFullFileName=" + ni.localFilePath);

		ni.startLoading(this.context, activityModel.getIconUrl(), "", new BoxIconListener(this));
	}

	/**
	 * 调用restful接口，取得礼盒内容
	 */
	public void fetchBoxData() {
		new ViewPlayActivityTask(this).execute();
	}

	/**
	 * 参加盒子活动
	 */
	public void joinBox() {
		ActivityBoxLoadTask box = new ActivityBoxLoadTask(this);
		box.execute();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is also passed on to the share manager.
		sh.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// 父对象onCreate
		super.onCreate(savedInstanceState);
		// 设置布局文件
		setContentView(R.layout.activity_activity_box);
		setTitleWithBack(R.string.app_activity);
		// 获取选择的是哪条记录
		this.playActivityId = Logger.getLongExtra(this, "PlayActivityID");

		// 初始化画面控件
		this.initViews();
		this.fetchBoxData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sh.unregisterReceiver();
	}

	@Override
	public void onResume() {
		// 父对象方法
		super.onResume();

	}

}
