/*
 * Shows game groups in a grid that is loaded once, when the activity is created. onCreate builds
 * the grid adapter over an initially empty groupList, wires the close button and item clicks, and
 * then starts a load task. onGroupsLoaded swaps in the model's group list for both the field and
 * the adapter. getGroupList lets code outside the class read whichever list is current.
 */
package com.lorvotra.activity.game;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ItemListAdapter;
import com.lorvotra.KindGameCloseListener;
import com.lorvotra.KindGameItemClickListener;
import com.lorvotra.KindGameLoadTask;
import com.lorvotra.R;
import com.lorvotra.model.RespQueryGameGroupModel;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class KindGameActivity extends FullScreenBaseActivity {
	public PullToRefreshScrollView refreshScrollView;
	GridView gridView;
	public ItemListAdapter gridAdapter;
	/**
	 * applyGroups replaces this field wholesale, so the list given to the adapter's constructor is
	 * only the first, empty one. Outside readers must go through getGroupList to see the current
	 * list.
	 */
	private ArrayList groupList = new ArrayList();
	DisplayImageOptions imageOptions = null;
	public static ArrayList getGroupList(KindGameActivity target){
		return target.groupList;
	}
	private void bindTitleBar(){
		ImageButton title_back = (ImageButton) findViewById(R.id.btn_back);
		title_back.setImageResource(R.drawable.btn_close);
		title_back.setOnClickListener(new KindGameCloseListener(this));
		ImageButton title_right = (ImageButton) findViewById(R.id.btn_right);
		title_right.setVisibility(View.GONE);
		TextView title_text = (TextView) findViewById(R.id.txt_title);
		title_text.setText(R.string.title_kindgame);
	}
	public static void onGroupsLoaded(KindGameActivity target,RespQueryGameGroupModel model){
		target.applyGroups(model);
	}
	private void applyGroups(RespQueryGameGroupModel model){
		// Both the field and the adapter are pointed at the model's list, so they refer to the
		// same entries after each load.
		groupList = model.getGroupInfoList();
		gridAdapter.setItems(groupList);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_kind_game);
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_head_loading)
		.showImageForEmptyUri(R.drawable.img_head_loading)
		.showImageOnFail(R.drawable.game_thumb_default)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		refreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
		
		// The adapter has to exist before the load task starts, because applyGroups calls setItems
		// on it. It is built with the application context rather than the activity.
		gridAdapter = new ItemListAdapter(getApplicationContext(), groupList, imageOptions);
		gridView = (GridView) findViewById(R.id.gridGroup);
		gridView.setFocusable(false);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new KindGameItemClickListener(this));
		bindTitleBar();
		// The task starts last, after the adapter, the click listener and the title bar are in
		// place.
		new KindGameLoadTask(this).execute();
	}
}
