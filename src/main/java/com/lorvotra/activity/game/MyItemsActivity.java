/*
 * Lists the user's items in a pull-to-refresh list. onCreate only builds the views and the
 * adapter. The request starts in onResume, so the list reloads each time the screen returns to the
 * foreground, and reloadItems lets outside code request it again. onItemsLoaded takes the result,
 * stores its paging numbers, replaces the list and ends the refresh spinner.
 */
package com.lorvotra.activity.game;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.MyItemsCloseListener;
import com.lorvotra.MyItemsLoadTask;
import com.lorvotra.MyItemsRefreshListener;
import com.lorvotra.PropsListAdapter;
import com.lorvotra.R;
import com.lorvotra.model.RespQueryUserPropsModel;
import com.lorvotra.view.GameScoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class MyItemsActivity extends FullScreenBaseActivity {
	PullToRefreshScrollView refreshScrollView;
	ArrayList itemList = new ArrayList();
	GameScoreListView listView;
	DisplayImageOptions imageOptions;
	private PropsListAdapter adapter = null;
	/**
	 * These are overwritten from each result, but requests are built as MyItemsLoadTask(this) and
	 * do not pass them along.
	 */
	int currentPage = 1,pageCount = 0,pageSize = 10; 
	private void bindTitleBar(){
		TextView title = (TextView) findViewById(R.id.txt_title);
		title.setText(R.string.title_items);
		ImageView back = (ImageView) findViewById(R.id.btn_back);
		back.setImageResource(R.drawable.btn_close);
		ImageView right = (ImageView) findViewById(R.id.btn_right);
		right.setVisibility(View.GONE);
		back.setOnClickListener(new MyItemsCloseListener(this));
	}
	public static void reloadItems(MyItemsActivity target){
		target.requestItems();
	}
	private void setItemList(ArrayList list){
		// This replaces the field's reference, so the list given to the adapter's constructor is
		// no longer the one held here. That is why adapter.setItems must follow every call.
		itemList = list;
	}
	private void requestItems(){
		new MyItemsLoadTask(this).execute();
	}
	/**
	 * A null model leaves the current list untouched, but onRefreshComplete() is still called on the scroll view
	 * either way. A non-null model replaces the list rather than merging into it.
	 */
	public void onItemsLoaded(RespQueryUserPropsModel model){
		if(model!=null){
			pageSize = model.getPageSize();
			pageCount = model.getPageCount();
			currentPage = model.getPageNo();
			setItemList(model.getPropInfoList());
			adapter.setItems(itemList);
		}
		// This sits outside the null check, so a failed load with a null model still stops the
		// refresh indicator.
		refreshScrollView.onRefreshComplete();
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
		refreshScrollView.setOnRefreshListener(new MyItemsRefreshListener(this));
		
		listView = (GameScoreListView)findViewById(R.id.listview);
		adapter = new PropsListAdapter(context, itemList, imageOptions);
		listView.setAdapter(adapter);
		bindTitleBar();
	}
	@Override
	public void onResume(){
		super.onResume();
		// onResume runs after onCreate on first show, so the adapter and the scroll view already
		// exist when results arrive.
		requestItems();
	}
}
