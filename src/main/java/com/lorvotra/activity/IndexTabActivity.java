/*
 * Builds the home tab screen: a horizontal row of top games, a game grid, an ad banner fragment
 * and a pull-to-refresh scroll view, all filled from responses that AppStateManager caches under
 * "QueryPlay_Top" and "QueryPlay_Index". onCreate finds the views, builds the image options and
 * wires the header and banner. If a top response is cached, it binds both lists from the cache. If
 * not, it passes event 0 to handleTabEvent, which in state 0 sends message 0 to messageHandler.
 * Listener classes reach private state through the static pass-throughs. triggerLoadMore asks for
 * the next page, getRequestPage reads the page number to fetch, and rebindGridView rebuilds the
 * grid from whatever index response is cached. Each grid bind reloads currentPage, requestPage and
 * pageCount from the cached index response, and tabState decides which events turn into handler
 * messages.
 */
package com.lorvotra.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import com.lorvotra.FragmentBaseActivity;
import com.lorvotra.LorvoTraAgentApplication;
import com.lorvotra.IndexLeftClickListener;
import com.lorvotra.IndexRightClickListener;
import com.lorvotra.IndexRefreshListener;
import com.lorvotra.IndexTabHandler;
import com.lorvotra.IndexPlayClickListener;
import com.lorvotra.IndexRecordClickListener;
import com.lorvotra.R;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.RespQueryPlayModel;
import com.lorvotra.AppStateManager;
import com.lorvotra.AdBannerFragment;
import com.lorvotra.SavingImageLoadingListener;
import com.lorvotra.view.HorzontalLinearLayout;
import com.lorvotra.IconListAdapter2;
import com.lorvotra.HotGameAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;

public class IndexTabActivity extends FragmentBaseActivity {
	  HorizontalScrollView topScrollView;
	  public IconListAdapter2 topAdapter;
	  GridView gridView;
	  public HotGameAdapter gridAdapter;
	  
	  LinearLayout headerLayout;
	  Fragment contentFragment;
	  LinearLayout bottomLayout;
	  View loadingView;
	  TabWidget tabWidget;
	  HorzontalLinearLayout topListLayout;
	  public PullToRefreshScrollView refreshLayout;
	  
	  private ImageButton leftButton;
	  private ImageButton rightButton;
	  //listview数据
	  private ArrayList gameList = new ArrayList();
	  DisplayImageOptions normalOptions = null;
	  DisplayImageOptions topOptions = null;
	  DisplayImageOptions gridOptions = null;
	  
	  /**
	   * Holds only 0 or 1. Event 3 sets it to 1 and nothing in this class sets it back, so after
	   * that only event 4 has any effect.
	   */
	  private int tabState = 0;
	  //页数  
	  private int currentPage = 1;
	  /**
	   * Equals currentPage after each grid bind. loadMore raises it by one before sending event 4.
	   */
	  private int requestPage = 1;
	  //总页数
	  private int pageCount = 1;
	  private boolean loading = false;
	  private boolean refreshing = false;
	  /**
	   * Built during field initialisation with this activity and receives messages 0 and 2 from
	   * handleTabEvent.
	   */
	  private Handler messageHandler = new IndexTabHandler(this);
	  
	  //供外部监听器调用
	  public static void triggerLoadMore(IndexTabActivity activity) {
		  // The listener classes live in another package, so these static methods expose private
		  // members and methods to them.
		  activity.loadMore();
	  }
	  
	  public static int getRequestPage(IndexTabActivity activity) {
		  return activity.requestPage;
	  }
	  
	  public static Handler getMessageHandler(IndexTabActivity activity) {
		  return activity.messageHandler;
	  }
	  
	  public static void rebindGridView(IndexTabActivity activity) {
		  activity.bindGridView();
	  }
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.index_main);
			// context is inherited from the base activity, not declared here.
			context = this;
			
			LorvoTraAgentApplication.getInstance().addActivity(this);
			
		    gridView = (GridView)findViewById(R.id.tab_index_grid);
		    gridView.setFocusable(false);//不获取焦点
		    // Needs a parent activity whose layout holds android.R.id.tabs, so this screen must
		    // run embedded in a host. When there is no parent, getParent() returns null.
		    tabWidget = (TabWidget)getParent().findViewById(android.R.id.tabs);
		    bottomLayout = (LinearLayout)findViewById(R.id.tab_index_bottom);
		    topListLayout = (HorzontalLinearLayout)findViewById(R.id.tab_index_top);
		    
		    // initImageManager must run first because handleBottomGames passes topOptions and
		    // gridOptions into the adapters. initHeaderLayout sets refreshLayout, which loadMore
		    // and event 4 later use.
		    this.initImageManager();
		    this.initHeaderLayout();
		    
		    this.bindRightButton();
		    this.handleBottomGames();
		    
		    this.handleLoginResponses();
		}
	  
	  private void handleLoginResponses() {
		  AppStateManager flow = AppStateManager.getInstance();
		  if (flow.isEnabled()) {

		  }
	  }
		
		private void handleBottomGames() {
			// Only the top-list cache is checked here. bindGridView also dereferences the
			// "QueryPlay_Index" response, so that response has to be cached as well whenever this
			// one is.
			Object cachedResponse = AppStateManager.getInstance().getCachedResponse("QueryPlay_Top");
			
			if (cachedResponse != null) {
				this.bindTopList();
				this.bindGridView();
				// The grid is stretched to fill its parent only after its adapter is bound.
				gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT) );
			}else {
				// With nothing cached, state 0 turns event 0 into message 0. In state 1 the event
				// is ignored.
				this.handleTabEvent(0);
			}
		}
		
		private void initImageManager() {
			// Empties the static URL collection shared through SavingImageLoadingListener, so each
			// new screen starts with an empty record of loaded images.
			SavingImageLoadingListener.loadedUrls.clear();
			
			// Fades images in over 300 ms, scales them to exactly the view size and decodes them
			// as RGB_565, which uses 2 bytes per pixel instead of 4.
			normalOptions = new DisplayImageOptions.Builder()
			    .showImageForEmptyUri(R.drawable.loading_logo_small).showImageOnFail(R.drawable.default_logo) //error
			    .resetViewBeforeLoading(true) .cacheOnDisk(true)
			    .imageScaleType(ImageScaleType.EXACTLY) .bitmapConfig(Bitmap.Config.RGB_565)
			    .considerExifParams(true).displayer(new FadeInBitmapDisplayer(300)).build();
			
			// Used for the top row: it rounds the corners with a 20-pixel radius and caches on
			// disk only, not in memory.
			topOptions = new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.default_logo).showImageForEmptyUri(R.drawable.loading_logo_small) //empty
	        .showImageOnFail(R.drawable.default_logo).cacheInMemory(false)				//error
	        .cacheOnDisk(true) .considerExifParams(true)
	        .displayer(new RoundedBitmapDisplayer(20))
	        .build();
			
			// Used by the grid adapter: it shows the small logo while an image loads, caches on
			// disk only and decodes as RGB_565.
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
	  private void initHeaderLayout()
	  {
		
		  headerLayout = (LinearLayout)findViewById(R.id.tab_index_header);
		  leftButton = (ImageButton)findViewById(R.id.header_leftbutton_logo);
		  // Both header listeners receive this activity, so they can call the static
		  // pass-throughs.
		  leftButton.setOnClickListener(new IndexLeftClickListener(this));
		  rightButton = (ImageButton)findViewById(R.id.header_rightbutton);
		  rightButton.setOnClickListener(new IndexRightClickListener(this));
		  
		  ImageView leftImageView = (ImageView)findViewById(R.id.header_leftbutton_logo);
		  // The ImageView lookups resolve to the same two buttons. INVISIBLE keeps their layout
		  // space and keeps their listeners attached.
		  leftImageView.setVisibility(View.INVISIBLE);
		  ImageView rightImageView = (ImageView)findViewById(R.id.header_rightbutton);
		  rightImageView.setVisibility(View.INVISIBLE);

		  
		  // Tagging the fragment with its class name lets findFragmentByTag return a banner the
		  // fragment manager has already restored, instead of creating a second one.
		  String contentFragId = AdBannerFragment.class.getSimpleName();
		    contentFragment = getSupportFragmentManager().findFragmentByTag(contentFragId);
		    if (contentFragment == null) {
		      // The activity's intent extras become the banner's arguments. They are null when the
		      // intent carried none.
		      Bundle args = getIntent().getExtras();
		      contentFragment = new AdBannerFragment();
		      contentFragment.setArguments(args);
		    }
		   
		    FragmentManager fm = getSupportFragmentManager(); 
		    //用来动态添加删除Fragment注意（support.v4）
		    if (!contentFragment.isAdded()) {
		    // The isAdded guard stops a reused fragment from being added to the container a second
		    // time.
		    FragmentTransaction transaction = fm.beginTransaction(); 
		    //注意ID的添加位置
		    transaction.add(R.id.widget_scrollview, contentFragment, contentFragId);
		    // Back never pops this entry: FragmentBaseActivity hands the key to BackKeyHandler.
		    transaction.addToBackStack(null); 
		    //提交
		    transaction.commit();
		    }
		    
		    loadingView = findViewById(R.id.index_loading);
		    
		  /*
		   * 下拉事件监听器
		   */
		  refreshLayout = (PullToRefreshScrollView)findViewById(R.id.tab_index_pull_refresh_scrollview);
		  // Pull gestures go to IndexRefreshListener, which receives this activity.
		  refreshLayout.setOnRefreshListener(new IndexRefreshListener(this));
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
		  // Copies the page counters out of the cached index response, then flattens each
		  // GamePlayModel into a map keyed "id", "title", "desp", "imageUrl", "ishot" and
		  // "starvalue" for HotGameAdapter. If no index response is cached, the dereference on the
		  // next lines throws before the try block is reached.
		  ArrayList gameList = new ArrayList();
		  
		  RespQueryPlayModel model  = (RespQueryPlayModel) AppStateManager.getInstance().getCachedResponse("QueryPlay_Index");
		  currentPage = model.getPageNo();
		  // Resetting requestPage keeps loadMore counting from the page now shown.
		  requestPage = currentPage;
		  pageCount = model.getPageCout();
		  
		  ArrayList gamePlayList = model.getGamePlayList();
		  
		  HashMap<String, Object> item;

		  // An exception inside the loop is printed and the rows built so far are returned. For
		  // example, a failed cast at index 3 yields 3 rows.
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
		  // Example: on page 3 of 3, no request is made; the adapter is refreshed and the pull
		  // indicator closed. On page 2 of 5, requestPage becomes 3 and event 4 is sent.
		  if (currentPage >= pageCount) {
				gridAdapter.notifyDataSetChanged();

				refreshLayout.onRefreshComplete();
			}else {
				requestPage = currentPage + 1;
				// Event 4 sends message 2 only in state 1. In state 0 it calls refreshLayout.onRefreshComplete()
				// and sends nothing.
				handleTabEvent(4);
			}
	  }
	  
	  /**
	   * Rebuilds the adapter from a freshly read list each time, so the grid shows exactly the
	   * items of the cached index page.
	   */
	  private void bindGridView()
	  {
		    //获取listview数据
		  	gameList = getGameList();
		  
		  	//设置适配器及按钮监听事件
		    gridView.setOnItemClickListener(new IndexRecordClickListener(this));
		    // The adapter gets the application context rather than the activity, together with
		    // gridOptions from initImageManager.
		    gridAdapter = new HotGameAdapter(getApplicationContext(), gameList, this.gridOptions);
		    gridView.setAdapter(null);
		    gridView.setAdapter(gridAdapter);
		    gridAdapter.notifyDataSetChanged();
	  }
	   
	  //绑定顶部游戏列表
	  public void bindTopList()
	  {
		  
		    // The top row is filled through topListLayout; this scroll view is only looked up
		    // here.
		    topScrollView = (HorizontalScrollView)findViewById(R.id.widget_horiz_scrollview);
		    
		  	String[] filenames = new String[]{};
			
			// Assumes the top response is cached; handleBottomGames checks this before calling.
			ArrayList topGameList = ((RespQueryPlayModel)AppStateManager.getInstance().getCachedResponse("QueryPlay_Top")).getGamePlayList();
			topAdapter = new IconListAdapter2(getApplicationContext(), filenames, topGameList, topOptions);
			topListLayout.setItemAdapter(topAdapter);
			topListLayout.setOnItemClickListener(new IndexPlayClickListener(this));
				
	  }
	  
	  
	  
	  /**
	   * In state 0, event 0 sends message 0, event 1 sends message 2, event 3 moves to state 1 and
	   * event 4 calls refreshLayout.onRefreshComplete(). In state 1, only event 4 does anything and it sends
	   * message 2. Every other pair is ignored.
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
			    	 // Moving to state 1 sends no message of its own.
			    	 tabState = 1;
			    	 break;
			     case 4:
			    	 //隐藏刷新头部
			    	 refreshLayout.onRefreshComplete();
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
