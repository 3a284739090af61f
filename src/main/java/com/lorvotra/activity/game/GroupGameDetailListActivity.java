/*
 * Shows a paged list of game plays for one group, loading one page per background task. onCreate
 * reads the group id and title from the intent extras, wires the pull-to-refresh view and the list
 * adapter, then resets paging so the first request asks for page 1. onPageLoaded applies a page
 * result: page 1 replaces the shared playList, and later pages merge into it by play id.
 * requestMore asks for the following page, or ends the refresh spinner once the last page is in.
 */
package com.lorvotra.activity.game;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.GamePlayListAdapter;
import com.lorvotra.GroupGameCloseListener;
import com.lorvotra.GroupGameDetailListTask;
import com.lorvotra.GroupGameRefreshListener;
import com.lorvotra.R;
import com.lorvotra.StringUtils;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.RespQueryPlayModel;
import com.lorvotra.view.GameScoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class GroupGameDetailListActivity extends FullScreenBaseActivity {
	public PullToRefreshScrollView refreshScrollView;
	DisplayImageOptions imageOptions;
	private GamePlayListAdapter adapter = null;
	/**
	 * The same list object is given to the adapter in onCreate; applyPage changes it in place and
	 * then passes it to setItems again.
	 */
	ArrayList playList = new ArrayList();
	GameScoreListView scoreListView;
	/**
	 * currentPage 0 with totalPages 1 means nothing is loaded yet but a page may exist, so the
	 * first loadNextPage asks for page 1.
	 */
	private int currentPage = 0;
	private int totalPages = 1;
	private String groupTitle = "";
	private int groupId = 0;

	private void resetAndReload(){
		currentPage = 0;
		totalPages =1;
		// groupId stays 0 when the extras lack it or reading them threw, and then no request is
		// made.
		if(groupId>0)
			loadNextPage();
	}
	public static void requestMore(GroupGameDetailListActivity target){
		target.loadNextPage();
	}
	public static void onPageLoaded(GroupGameDetailListActivity target,RespQueryPlayModel model){
		target.applyPage(model);
	}
	private void applyPage(RespQueryPlayModel model){
		currentPage = model.getPageNo();
		totalPages = model.getPageCout();
		// Page 1 is treated as a fresh load, so the old rows are dropped before the new ones are
		// added.
		if(1 == model.getPageNo()){
			playList.clear();
			playList.addAll(model.getGamePlayList());
		}else{
			// Later pages go through updatePlay, so a play id already in the list replaces its old
			// row instead of appearing twice.
			for (GamePlayModel bean:(ArrayList<GamePlayModel>) model.getGamePlayList()) {
				updatePlay(bean);
			}
		}
		adapter.setItems(playList);
	}
	
	private void bindTitleBar(){
		TextView title = (TextView) findViewById(R.id.txt_title);
		if(StringUtils.isNotEmpty(groupTitle))
			title.setText(groupTitle);
		else
			title.setText(R.string.title_groupgame);
		ImageView back = (ImageView) findViewById(R.id.btn_back);
		back.setImageResource(R.drawable.btn_close);
		ImageView right = (ImageView) findViewById(R.id.btn_right);
		right.setVisibility(View.GONE);
		back.setOnClickListener(new GroupGameCloseListener(this));
	}
	/**
	 * Asks for the next page while pages remain. After page 2 of 3 it asks for page 3; after page
	 * 3 of 3 it calls onRefreshComplete() on the scroll view instead.
	 */
	private void loadNextPage(){
		if(currentPage<totalPages){
			new GroupGameDetailListTask(this, currentPage+1, groupId).execute();
		}
		else{
			refreshScrollView.onRefreshComplete();
		}
	}
	/**
	 * Scans the list linearly by id. A match is overwritten at its index; otherwise the play is
	 * appended. Each call costs one pass over the current list.
	 */
	public void updatePlay(GamePlayModel model){
		boolean found = false;
		int index = 0;
		int playId = model.getId();
		for (int i = 0; i < playList.size(); i++) {
			GamePlayModel one = (GamePlayModel) playList.get(i);
			if(playId==one.getId()){
				found = true;
				index = i;
				break;
			}
		}
		if(found)
			playList.set(index, model);
		else
			playList.add(model);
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
		// If the intent carries no extras, the exception is caught and groupId stays 0, so
		// resetAndReload requests nothing.
		try {
			Bundle extras = getIntent().getExtras();
			groupId = extras.getInt("groupId");
			groupTitle = extras.getString("groupTitle");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		refreshScrollView =(PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
		refreshScrollView.setOnRefreshListener(new GroupGameRefreshListener(this));
		scoreListView = (GameScoreListView) findViewById(R.id.listview);
		// The adapter must exist before resetAndReload runs, because every applyPage ends with
		// adapter.setItems.
		adapter = new GamePlayListAdapter(context, playList, imageOptions);
		scoreListView.setAdapter(adapter);
		bindTitleBar();
		resetAndReload();
	}
}
