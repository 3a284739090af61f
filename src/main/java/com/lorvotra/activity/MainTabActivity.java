/*
 * Runs another home tab screen that draws on the same AppStateManager caches as the index tab. A
 * HorizontalListView holds the top games, a two-column PullToRefreshGridView holds the game pages,
 * and an ad banner fragment replaces the root content frame. onCreate finds views, builds the
 * image options and wires the header and banner. It then binds both lists from cache, or sends
 * event 0 when the top response is missing, and finally attaches MainTabScrollListener. Through
 * the static pass-throughs, that scroll listener and other listeners can hide or show the tab bar,
 * top list and banner together, request the next page, or rebuild the grid. Page counters are
 * reloaded from the cached index response on every grid bind.
 */
package com.lorvotra.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TabWidget;

import com.lorvotra.LorvoTraAgentApplication;
import com.lorvotra.MainTabScrollListener;
import com.lorvotra.MainTabSelfInfoListener;
import com.lorvotra.MainTabSearchListener;
import com.lorvotra.MainTabPlayClickListener;
import com.lorvotra.MainTabRefreshListener;
import com.lorvotra.MainTabRecordClickListener;
import com.lorvotra.MainTabHandler;
import com.lorvotra.R;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.RespQueryPlayModel;
import com.lorvotra.AppStateManager;
import com.lorvotra.DisplayUtils;
import com.lorvotra.AdBannerFragment;
import com.lorvotra.SavingImageLoadingListener;
import com.lorvotra.view.HorizontalListView;
import com.lorvotra.IconListAdapter2;
import com.lorvotra.HotGameAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;

public class MainTabActivity extends FragmentActivity {
	  /**
	   * Written and read only through setPageIndex and getPageIndex.
	   */
	  private int pageIndex;
	  HorizontalListView topListView;
	  public IconListAdapter2 topAdapter;
	  PullToRefreshGridView refreshGrid;
	  public HotGameAdapter gridAdapter;
	  LinearLayout headerLayout;
	  Fragment contentFragment;
	  LinearLayout bottomLayout;
	  TabWidget tabWidget;
	  View loadingView;
	  private ImageButton leftButton;
	  private ImageButton rightButton;
	  //listview数据
	  private ArrayList gameList = new ArrayList();
	  DisplayImageOptions normalOptions = null;
	  DisplayImageOptions topOptions = null;
	  DisplayImageOptions gridOptions = null;

	  private int tabState = 0;
	  //页数  
	  private int currentPage = 1;
	  private int requestPage = 1;
	  //总页数
	  private int pageCount = 1;
	  //是否隐藏
	  private boolean tabHidden = false;
	  private Context context;
	  private boolean loadingDone = false;
	  private Handler messageHandler = new MainTabHandler(this);

	  //供外部监听器调用
	  public static int setPageIndex(MainTabActivity activity, int pageIndex) {
		  activity.pageIndex = pageIndex;
		  return pageIndex;
	  }
	  
	  public static void callHideTabBar(MainTabActivity activity) {
		  activity.hideTabBar();
	  }
	  
	  public static void callShowTabBar(MainTabActivity activity) {
		  activity.showTabBar();
	  }
	  
	  public static boolean isLoadingDone(MainTabActivity activity) {
		  return activity.loadingDone;
	  }
	  
	  public static int getPageIndex(MainTabActivity activity) {
		  return activity.pageIndex;
	  }
	  
	  public static int getRequestPage(MainTabActivity activity) {
		  return activity.requestPage;
	  }
	  
	  public static Context getActivityContext(MainTabActivity activity) {
		  return activity.context;
	  }
	  
	  public static Handler getMessageHandler(MainTabActivity activity) {
		  return activity.messageHandler;
	  }
	  
	  public static void callLoadMore(MainTabActivity activity) {
		  activity.loadMore();
	  }
	  
	  public static void callBindGridView(MainTabActivity activity) {
		  activity.bindGridView();
	  }

	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    context = this;
	    LorvoTraAgentApplication.getInstance().addActivity(this);
	    refreshGrid = (PullToRefreshGridView)findViewById(R.id.tab_index_grid);
	    // Needs a parent activity holding android.R.id.tabs, just as the index tab does.
	    tabWidget = (TabWidget)getParent().findViewById(android.R.id.tabs);
	    bottomLayout = (LinearLayout)findViewById(R.id.tab_index_bottom);
	    // The image options must exist before handleBottomGames builds adapters. The scroll
	    // listener is attached last, after the grid has been bound.
	    this.initImageManager();
	    this.initLeftLayout();
	    this.bindRightButton();
	    this.handleBottomGames();
	    
	    this.bindScrollEvent();
	  }

	private void bindScrollEvent() {
		refreshGrid.setOnScrollListener(new MainTabScrollListener(this));
	}
	
	  private void handleBottomGames() {
			// Only the top response is checked. bindGridView also dereferences the
			// "QueryPlay_Index" response.
			Object cachedResponse = AppStateManager.getInstance().getCachedResponse("QueryPlay_Top");
			
			if (cachedResponse != null) {
				this.bindTopList();
				this.bindGridView();
				refreshGrid.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT) );
			}else {
				// With nothing cached, state 0 turns event 0 into message 0 to messageHandler.
				this.handleTabEvent(0);
			}
		}
		
		private void initImageManager() {
			// Empties the static URL collection shared through SavingImageLoadingListener for this
			// new screen.
			SavingImageLoadingListener.loadedUrls.clear();

			normalOptions = new DisplayImageOptions.Builder()
			    .showImageForEmptyUri(R.drawable.loading_logo_small).showImageOnFail(R.drawable.default_logo) //error
			    .resetViewBeforeLoading(true) .cacheOnDisk(true)
			    .imageScaleType(ImageScaleType.EXACTLY) .bitmapConfig(Bitmap.Config.RGB_565)
			    .considerExifParams(true).displayer(new FadeInBitmapDisplayer(300)).build();
			
			// Top-row options: a 20-pixel corner radius, with disk caching only.
			topOptions = new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.default_logo).showImageForEmptyUri(R.drawable.loading_logo_small) //empty
	        .showImageOnFail(R.drawable.default_logo).cacheInMemory(false)				//error
	        .cacheOnDisk(true) .considerExifParams(true)
	        .displayer(new RoundedBitmapDisplayer(20))
	        .build();
			
			// Grid options: the small logo is shown while loading, and images are decoded as
			// RGB_565.
			gridOptions = new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.loading_logo_small).showImageForEmptyUri(R.drawable.loading_logo_small) //empty
	        .showImageOnFail(R.drawable.default_logo).cacheInMemory(false)				//error
	        .cacheOnDisk(true) .considerExifParams(true)
	        .bitmapConfig(Bitmap.Config.RGB_565)
	        .build();
		}
	  
	  /**
	   * 初始化头部
	   */
	  private void initLeftLayout()
	  {
		  headerLayout = (LinearLayout)findViewById(R.id.tab_index_header);
		  leftButton = (ImageButton)findViewById(R.id.header_leftbutton_logo);
		  leftButton.setOnClickListener(new MainTabSelfInfoListener(this));
		  rightButton = (ImageButton)findViewById(R.id.header_rightbutton);
		  rightButton.setOnClickListener(new MainTabSearchListener(this));
		  
		  // Only the right button is hidden here. The left button stays visible and opens
		  // MainTabSelfInfoListener.
		  ImageView rightImageView = (ImageView)findViewById(R.id.header_rightbutton);
		  rightImageView.setVisibility(View.INVISIBLE);
		  
		  
		  // A tagged banner already restored by the fragment manager is reused rather than
		  // recreated.
		  String contentFragId = AdBannerFragment.class.getSimpleName();
		    contentFragment = this.getSupportFragmentManager().findFragmentByTag(contentFragId);
		    if (contentFragment == null) {
		      Bundle args = getIntent().getExtras();
		      contentFragment = new AdBannerFragment();
		      contentFragment.setArguments(args);
		    }
		   
		    // replace on android.R.id.content puts the banner in the window's root content frame
		    // and removes any other fragment in that container. The transaction is not added to
		    // the back stack.
		    FragmentManager fm = this.getSupportFragmentManager(); 
		    //用来动态添加删除Fragment注意（support.v4）
		    FragmentTransaction transaction = fm.beginTransaction(); 
		    //注意ID的添加位置
		    transaction.replace(android.R.id.content, contentFragment,contentFragId);   
		    //提交
		    transaction.commit();
		    
		    loadingView = findViewById(R.id.index_loading);
	  }
	  
	  /**
	   * 隐藏tab
	   */
	  private void hideTabBar()
	  {
		  // topListView is set only by bindTopList, so this relies on the top list having been
		  // bound. It hides the top list, the tab widget and the banner, and pulls the bottom
		  // layout up to a 20 dp top margin.
		  if (!tabHidden) {
			  tabHidden = true;
			  topListView.setVisibility(View.GONE);
			  tabWidget.setVisibility(View.GONE);
			  //动态改变底部位置
			  LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
					  LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);  
			  // The margin is given in dp and converted to pixels by DisplayUtils before it is
			  // applied.
			  contentLayoutParams.setMargins(0, DisplayUtils.convertDpToPx(context, 20.0F), 0, 0);
			  bottomLayout.setLayoutParams(contentLayoutParams);
			  FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
			  localFragmentTransaction.hide(contentFragment).commit();
		}
	  }
	  
	  /**
	   * 恢复tab
	   */
	  private void showTabBar()
	  {
		  // Reverses hideTabBar: the views become visible again, the banner is shown and the
		  // bottom margin goes back to 120 dp.
		  if (tabHidden) {
			  tabHidden = false;
			  
			  topListView.setVisibility(View.VISIBLE);
			  tabWidget.setVisibility(View.VISIBLE);
			  //动态改变底部位置
			  LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
					  LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);  
			  contentLayoutParams.setMargins(0, DisplayUtils.convertDpToPx(context, 120.0F), 0, 0);
			  bottomLayout.setLayoutParams(contentLayoutParams);
			  FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
			  localFragmentTransaction.show(contentFragment).commit();
		  }
	  }

	  /**
	   * 查找右侧按钮。
	   *
	   */
	  private void bindRightButton(){
		  
		  rightButton = (ImageButton)findViewById(R.id.header_rightbutton);
	  }
	  
	  //获取分页数据
	  private ArrayList getGameList()
	  {
		  // Same flattening as the index tab: page counters are copied, then each game becomes a
		  // map with keys "id", "title", "desp", "imageUrl", "ishot" and "starvalue". A failure
		  // inside the loop returns the rows built so far.
		  ArrayList gameList = new ArrayList();
		  
		  RespQueryPlayModel model  = (RespQueryPlayModel) AppStateManager.getInstance().getCachedResponse("QueryPlay_Index");
		  // requestPage is reset here so loadMore counts from the page now shown.
		  currentPage = model.getPageNo();
		  requestPage = currentPage;
		  pageCount = model.getPageCout();
		  
		  ArrayList gamePlayList = model.getGamePlayList();
		  
		  HashMap<String, Object> item;

		  try {
			  for(int i = 0; i < gamePlayList.size(); i++) {
				 GamePlayModel game = (GamePlayModel)gamePlayList.get(i);
				 item = new HashMap<String, Object>();
				 item.put("id", game.getId());
				 item.put("title", game.getTitle());
				 item.put("desp", game.getIntroShort());
				 item.put("imageUrl", game.getIconUrl());
				 item.put("ishot", game.getIsHot());
				 item.put("starvalue", game.getStarValue());
				 item.put("imageUrl", game.getIconUrl());
				 item.put("ishot", game.getIsHot());
				 
				 gameList.add(item);
			  }
		  }
		  catch(Exception e)
		  {
			  e.printStackTrace();
		  }
		 
		  
		  return gameList;
	  }
	  
	  private void loadMore()
	  {
		  // On the last page only the pull indicator is closed. Otherwise requestPage becomes
		  // currentPage plus one, for example 3 when page 2 of 5 is shown.
		  if (currentPage >= pageCount) {
				refreshGrid.onRefreshComplete();
			}else {
				requestPage = currentPage + 1;
				handleTabEvent(4);
			}
	  }
	  
	  private void bindGridView()
	  {
		    //获取listview数据
		  	gameList = getGameList();
		  	// The grid view is looked up again, and the refresh and item-click listeners are
		  	// reattached on every bind.
		  	refreshGrid = (PullToRefreshGridView)findViewById(R.id.tab_index_grid);
		  	refreshGrid.setOnRefreshListener(new MainTabRefreshListener(this));
		  	//设置适配器及按钮监听事件
		  	refreshGrid.setOnItemClickListener(new MainTabRecordClickListener(this));
		    gridAdapter = new HotGameAdapter(getApplicationContext(), gameList, this.gridOptions);
		  	refreshGrid.setAdapter((ListAdapter) null);
		  	
		  	// The adapter goes on the inner GridView returned by getRefreshableView, which is set
		  	// to two columns.
		  	GridView gameGridView = (GridView)refreshGrid.getRefreshableView();
			gameGridView.setNumColumns(2);
			gameGridView.setAdapter(gridAdapter);
		    gridAdapter.notifyDataSetChanged();
		    // Closes any running pull-to-refresh indicator once the new page is bound.
		    refreshGrid.onRefreshComplete();
	  }
	   
	  //绑定顶部游戏列表
	  public void bindTopList()
	  {
			topListView = (HorizontalListView)findViewById(R.id.tab_index_leftlist);
		    
		  	String[] filenames = new String[]{};
			
			ArrayList topGameList = ((RespQueryPlayModel)AppStateManager.getInstance().getCachedResponse("QueryPlay_Top")).getGamePlayList();
				topAdapter = new IconListAdapter2(getApplicationContext(), filenames, topGameList, topOptions);
				topListView.setItemAdapter(topAdapter);
				topListView.setOnItemClickListener(new MainTabPlayClickListener(this));
				
	  }
	  
	  
	  
	  /**
	   * In state 0, event 0 sends message 0, event 1 sends message 2 and event 3 moves to state 1.
	   * In state 1, only event 4 acts, sending message 2. Event 4 in state 0 has no effect here.
	   */
	  public void handleTabEvent(int message)
	  {
		  switch(tabState)
		  {
		  //在首页状态
		  case 0:
			  switch(message)
			  {
			    case 0:
				    messageHandler.sendEmptyMessage(0);
				    break;
			    case 1:
			    	messageHandler.sendEmptyMessage(2);
			    	break;
			    case 3:
			    	tabState = 1;
			    	break;
			  }
			  break;
			  
		  //游戏列表滑动状态
		  case 1:
			  switch(message)
			  {
			     case 4:
				     messageHandler.sendEmptyMessage(2);
			    	 break;
			  }
			  break;
		  }
	  }

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	  
}
