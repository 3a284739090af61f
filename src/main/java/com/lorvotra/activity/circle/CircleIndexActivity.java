/*
 * Shows the circle index list with a bar that reports new messages. onCreate builds the image
 * options before the list adapter, which receives them, and registers a receiver for the circle
 * new-data broadcast. It then sets up the title bar, shows the new-message bar when the shared
 * state already holds a positive picture count, and starts the async list task. applyCircleIndex
 * swaps in a new list and passes it to the adapter. The receiver is unregistered in onDestroy, and
 * the back key is delegated to BackKeyHandler.
 */
package com.lorvotra.activity.circle;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.BackKeyHandler;
import com.lorvotra.CircleIndexItemClickListener;
import com.lorvotra.CircleIndexListTask;
import com.lorvotra.CircleNewCommentClickListener;
import com.lorvotra.CircleNewDataReceiver;
import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageTextAdapter;
import com.lorvotra.AppStateManager;
import com.lorvotra.R;
import com.lorvotra.model.RespCircleIndexListModel;
import com.lorvotra.model.RespNewDataModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class CircleIndexActivity extends FullScreenBaseActivity {

	ListView circleListView;
	ImageView newMessageAvatar;
	public RelativeLayout newMessageBar;
	TextView newMessageText;

	private BackKeyHandler keyHandler;
	/**
	 * Replaced, not mutated, by setCircleList; getCircleList returns whichever list is current.
	 */
	private ArrayList circleList = new ArrayList();
	private ImageTextAdapter circleAdapter = null;
	DisplayImageOptions imageOptions = null;
	private ImageLoadingListener imageLoadingListener = new DefaultImageLoadingListener();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_circleindex);
		keyHandler = new BackKeyHandler(this);
		circleListView = ((ListView) findViewById(R.id.circle_list));
		circleListView.setFocusable(false);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(
						R.drawable.default_avatar_male)
				.showImageForEmptyUri(
						R.drawable.default_avatar_male)
				.showImageOnFail(R.drawable.sample)
				.cacheInMemory(false).cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		newMessageBar = ((RelativeLayout) findViewById(R.id.circleindex_bar));
		newMessageAvatar = ((ImageView) findViewById(R.id.circleindex_img));
		newMessageText = ((TextView) findViewById(R.id.circleindex_text));

		newMessageBar.setOnClickListener(new CircleNewCommentClickListener(this));
		circleAdapter = new ImageTextAdapter(context, this.circleList, this.imageOptions);
		circleListView.setAdapter(circleAdapter);
		
		circleListView.setOnItemClickListener(new CircleIndexItemClickListener(this));

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.lorvotra.circlenewdata.broadcast");
		
		// newDataReceiver is a field initializer, so it already exists here even though it is
		// declared lower in the class.
		registerReceiver(newDataReceiver, intentFilter);
		initData();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(newDataReceiver);
	}

	private void initData() {
		initTitleBar();
		loadCircleIndex();
	}

	private void loadCircleIndex() {
		RespNewDataModel newData = AppStateManager.getInstance().getNewDataModel();
		// The bar is only shown for a positive count; otherwise it keeps the visibility it has in
		// the layout.
		if(newData != null && newData.getPictureInfoCount() > 0){
			showNewMessageBar(newData.getPictureInfoCount(), newData.getPictureInfoFaceUrl());
		}
		
		new CircleIndexListTask(this).execute();
	}

	private void showNewMessageBar(int count, String faceurl) {
		int commentCount = count;
		// Message text starts with the count, e.g. 5 gives a label beginning with "5".
		String text = commentCount + "条新消息";
		newMessageBar.setVisibility(View.VISIBLE);
		newMessageText.setText(text);
		ImageLoader.getInstance().displayImage(faceurl, newMessageAvatar,
				imageOptions, imageLoadingListener);
	}

	public static void showNewMessageBar(CircleIndexActivity activity, int count, String faceurl) {
		activity.showNewMessageBar(count, faceurl);
	}

	public void applyCircleIndex(RespCircleIndexListModel resp) {
		// A null response leaves the current list and adapter unchanged.
		if(resp != null){
			this.setCircleList(resp.getCircleInfoList());
			circleAdapter.setItems(this.circleList);
		}
		
	}

	private void initTitleBar() {
		ImageButton returnButton = (ImageButton) findViewById(R.id.topbar_backbtn);
		returnButton.setVisibility(View.GONE);
		ImageButton topbarIB3 = (ImageButton) findViewById(R.id.topbar_menubtn);
		topbarIB3.setVisibility(View.GONE);
		TextView topbarTitleTV = (TextView) findViewById(R.id.topbar_title);
		topbarTitleTV.setText(getResources().getString(R.string.circle));
	}

	BroadcastReceiver newDataReceiver = new CircleNewDataReceiver(this);

	public static ArrayList getCircleList(CircleIndexActivity activity) {
		return activity.circleList;
	}

	public void setCircleList(ArrayList circleList) {
		this.circleList = circleList;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return this.keyHandler.handleKeyDown(keyCode, event);
		else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
}
