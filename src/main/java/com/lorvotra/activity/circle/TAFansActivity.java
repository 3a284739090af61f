/*
 * Shows a paged, pull-to-refresh list of fans or friends for the user named in the launching
 * intent. onCreate wires the list adapter, reads the "type" and "targetUserId" extras and sets the
 * title, and each onResume starts FriendListTask for page 1. onFriendsLoaded takes a response
 * model and either replaces or extends friendList, then gives the list to the adapter.
 * loadNextPage asks for another page only while the stored paging fields show that pages remain.
 */
package com.lorvotra.activity.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.FansItemClickListener;
import com.lorvotra.FansRefreshListener;
import com.lorvotra.BackClickListener;
import com.lorvotra.FriendListTask;
import com.lorvotra.model.RespQueryFriendModel;
import com.lorvotra.StringUtils;
import com.lorvotra.ThumbListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * 粉丝界面
 * */
public class TAFansActivity extends FullScreenBaseActivity{
	
	/**
	 * Paging state is overwritten by each non-null response in onFriendsLoaded; until the first
	 * response arrives pageCount is 0, so loadNextPage requests nothing.
	 */
	int pageNo = 1;
	int pageCount = 0;
	int pageSize = 10;
	
	ListView listView;
	private ArrayList friendList = new ArrayList();
	private ThumbListAdapter adapter = null;
	DisplayImageOptions imageOptions = null;
	PullToRefreshScrollView refreshView = null;
	
	public String listType = null;
	public long targetUserId = 0;
	
	/**
	 * These static wrappers let code outside the class reach the private list and the next-page
	 * call of a given instance.
	 */
	public static ArrayList getFriendList(TAFansActivity activity) {
		return activity.friendList;
	}
	
	public static void requestNextPage(TAFansActivity activity) {
		activity.loadNextPage();
	}
	
	private void loadNextPage(){
		
		// A further page is requested only while pages remain. Otherwise only refreshView.onRefreshComplete() is
		// called.
		if(pageNo<pageCount){
			// With pageNo 2 and pageCount 3 this requests page 3, while at 3 of 3 it only ends the
			// refresh.
			new FriendListTask(this,pageNo+1).execute();
		}else{
			refreshView.onRefreshComplete();
		}
	}
	public void onFriendsLoaded(RespQueryFriendModel friendsModel,boolean isLoadNext)
	{
		// A null response leaves the list and paging fields unchanged, but refreshView.onRefreshComplete() still
		// runs.
		if(friendsModel!=null){
			pageSize = friendsModel.getPageSize();
			pageCount = friendsModel.getPageCount();
			pageNo = friendsModel.getPageNo();
			
			if(isLoadNext){
				this.addFriends(friendsModel.getFriendInfoList());
			}else{
				// A first-page load replaces the list reference, and setItems below hands the new
				// list to the adapter, which was built on the old one.
				this.setFriendList(friendsModel.getFriendInfoList());
			}
			
			adapter.setItems(this.friendList);
		}
		
		refreshView.onRefreshComplete();
	}
	
	private void setupTitle(){
		ImageButton button = (ImageButton)findViewById(R.id.imgAdd);
		button.setVisibility(View.VISIBLE);
		button.setImageResource(R.drawable.back_x);
		button.setOnClickListener(new BackClickListener(this));
		button = (ImageButton)findViewById(R.id.imgDel);
		button.setVisibility(View.GONE);
		TextView txtView = (TextView)findViewById(R.id.txtTitle);
		// Only the four listType values My, Be, MyMY and MyBe set a title, so any other value,
		// including a missing extra, leaves the layout's own text.
		if(StringUtils.isEqual(listType, "My")){
			txtView.setText(getResources().getString(R.string.label_My_Fans));
		}else if(StringUtils.isEqual(listType, "Be")){
			txtView.setText(getResources().getString(R.string.label_Be_Fans));
		}else if(StringUtils.isEqual(listType, "MyMY")){
			txtView.setText(getResources().getString(R.string.label_My_Friends));
		}else if(StringUtils.isEqual(listType, "MyBe")){
			txtView.setText(getResources().getString(R.string.label_Be_Friends));
		}
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fans);

		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.loading) // resource or drawable
		.showImageForEmptyUri(R.drawable.game_icon) // resource or drawable
		.showImageOnFail(R.drawable.game_icon) // resource or drawable
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
		
		//初始化liseView
		listView = (ListView)findViewById(R.id.lstFans);
		listView.setFocusable(false);
		adapter = new ThumbListAdapter(context,friendList,imageOptions);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FansItemClickListener(this));
		
		listType = getIntent().getStringExtra("type");
		// A missing targetUserId extra gives 0.
		targetUserId = getIntent().getLongExtra("targetUserId", 0l);
		setupTitle();
		
		refreshView = (PullToRefreshScrollView)findViewById(R.id.pullRefreshScrollView);
		refreshView.setOnRefreshListener(new FansRefreshListener(this));
	}

	@Override
	public void onResume(){
		super.onResume();
		
		// Starts a page-1 load on every resume, including the first one after onCreate.
		new FriendListTask(this,1).execute();
	}

	/**
	 * @param friendList the friendList to set
	 */
	public void setFriendList(ArrayList friendList) {
		this.friendList = friendList;
	}
	
	public void addFriends(ArrayList friends){
		// Appends to whatever list is current, which after setFriendList is the list passed in
		// there and not the one the adapter was built with.
		this.friendList.addAll(friends);
	}
}
