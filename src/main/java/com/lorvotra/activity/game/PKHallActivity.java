/*
 * Shows the PK hall's list of plays in a pull-to-refresh list. onCreate builds the adapter over an
 * empty list and requests page 1. Each result passed to applyPlayList replaces the list and
 * records the page count. reloadPage lets outside code request again, moving to the next page only
 * while more pages remain.
 */
package com.lorvotra.activity.game;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.PKHallFinishListener;
import com.lorvotra.PKHallQueryTask;
import com.lorvotra.PKHallRefreshListener;
import com.lorvotra.PKPlayListAdapter;
import com.lorvotra.R;
import com.lorvotra.model.RespPKQueryPlayModel;
import com.lorvotra.view.GameScoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class PKHallActivity extends FullScreenBaseActivity {
	public PullToRefreshScrollView refreshScrollView;
	GameScoreListView listView;
	DisplayImageOptions imageOptions;
	ArrayList playList = new ArrayList();
	private PKPlayListAdapter adapter = null;
	/**
	 * currentPage starts at 1, and totalPages stays 0 until the first result arrives.
	 */
	int currentPage = 1,totalPages = 0,pageSize = 10; 
	String filterKey = null;

	private void bindTitleBar(){
		TextView title = (TextView) findViewById(R.id.txt_title);
		title.setText(R.string.title_pkhall);
		ImageView back = (ImageView) findViewById(R.id.btn_back);
		back.setImageResource(R.drawable.btn_close);
		ImageView right = (ImageView) findViewById(R.id.btn_right);
		right.setVisibility(View.GONE);
		back.setOnClickListener(new PKHallFinishListener(this));
	}
	public static void reloadPage(PKHallActivity target){
		target.requestPage();
	}
	
	private void requestPage(){
		// The page advances only while it is below the page count. For example, page 1 of 3
		// requests page 2, and page 3 of 3 requests page 3 again. Before the first result,
		// totalPages is 0, so page 1 is requested.
		if(currentPage<totalPages)
			currentPage++;
		new PKHallQueryTask(this,currentPage).execute();
	}
	

	public void applyPlayList(RespPKQueryPlayModel model){
		
		// The list is replaced rather than appended to, so each request shows only the rows of the
		// page it returned.
		playList = model.getGamePlayList();
		totalPages = model.getPageCout();
		adapter.setItems(playList);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_score_list);
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_head_loading)
		.showImageForEmptyUri(R.drawable.img_head_loading)
		.showImageOnFail(R.drawable.game_thumb_default)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		refreshScrollView =(PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
		refreshScrollView.setOnRefreshListener(new PKHallRefreshListener(this));
		listView = (GameScoreListView)findViewById(R.id.listview);
		adapter = new PKPlayListAdapter(context, playList, imageOptions);
		listView.setAdapter(adapter);
		bindTitleBar();
		
		// The first request goes out directly rather than through requestPage, so it always asks
		// for page 1.
		new PKHallQueryTask(this,currentPage).execute();
	}

}
