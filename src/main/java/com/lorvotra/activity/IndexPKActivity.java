/*
 * Runs the PK screen: a title bar, a banner fragment, a score list, a grid of game kinds, a
 * horizontal friend row and a rotating ad strip. onCreate builds three image option sets, finds
 * the views, attaches the friend adapter, adds the banner, starts three background tasks and sets
 * up the ad strip last. loadGameList fills the score list and kind grid from responses that
 * AppStateManager caches under a QueryPageInfoModel's show-type string. bindFriendList fills the
 * friend row, and static helpers expose both methods to other classes. The two text buttons open
 * PKHallActivity and KindGameActivity.
 */
package com.lorvotra.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.ActivityItem;
import com.lorvotra.AdBannerFragment;
import com.lorvotra.AdBroadcastReceiver;
import com.lorvotra.AdClickListener;
import com.lorvotra.AdLoader;
import com.lorvotra.BannerListAdapter;
import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FragmentBaseActivity;
import com.lorvotra.FriendItemClickListener;
import com.lorvotra.LorvoTraAgentApplication;
import com.lorvotra.GameItemClickListener;
import com.lorvotra.HotGameAdapter;
import com.lorvotra.KindItemClickListener;
import com.lorvotra.LoadGameListTask;
import com.lorvotra.LoadPKHeaderTask;
import com.lorvotra.AppStateManager;
import com.lorvotra.PlayListAdapter;
import com.lorvotra.R;
import com.lorvotra.SavingImageLoadingListener;
import com.lorvotra.StringUtils;
import com.lorvotra.activity.game.KindGameActivity;
import com.lorvotra.activity.game.PKHallActivity;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.QueryPageInfoModel;
import com.lorvotra.model.RespListUserPlayNewModel;
import com.lorvotra.model.RespQueryDTDynamicModel;
import com.lorvotra.model.RespQueryPlayModel;
import com.lorvotra.view.GameScoreListView;
import com.lorvotra.view.HorzontalLinearLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;

public class IndexPKActivity extends FragmentBaseActivity implements
		View.OnClickListener {

	LinearLayout topLayout;
	public PullToRefreshScrollView refreshScrollView;
	View emptyView;
	GameScoreListView scoreListView;
	DisplayImageOptions fadeInOptions = null;
	DisplayImageOptions roundedOptions = null;
	DisplayImageOptions plainOptions = null;

	/**
	 * loadGameList replaces this adapter whenever it handles "pk". getScoreAdapter returns
	 * whichever instance is current, starting with the one onCreate builds over the empty
	 * gamePlayList.
	 */
	private PlayListAdapter scoreAdapter = null;

	public static PlayListAdapter getScoreAdapter(IndexPKActivity indexPKActivity) {
		return indexPKActivity.scoreAdapter;
	}

	/**
	 * loadGameList reassigns this field from the cached cmd 3 response rather than refilling it,
	 * so the old list object is dropped.
	 */
	public ArrayList gamePlayList = new ArrayList();

	TextView pkHallButton;
	GridView kindGrid;
	public HotGameAdapter kindAdapter;

	TextView kindGameButton;
	HorzontalLinearLayout gameRow;
	HorzontalLinearLayout friendRow;
	public BannerListAdapter friendAdapter;
	/**
	 * kindList holds one HashMap per game, built by buildGameMaps. friendList is refilled in place
	 * by bindFriendList.
	 */
	private ArrayList kindList = new ArrayList();
	/**
	 * Command value for both the kind-grid cache lookup and the first task in loadAllData. It
	 * stays 0 throughout this class.
	 */
	int pageCmd = 0;
	private ArrayList friendList = new ArrayList();
	public ArrayList adList = new ArrayList();
	public boolean autoScroll = true;

	/**
	 * Same rotation rule as IndexFrameActivity: index = adIndex % size, and the counter wraps
	 * after 10000. Here the icon uses roundedOptions and taps go to AdClickListener.
	 */
	public void rotateAd() {
		int listSize = adList.size();
		if (listSize > 0) {
			int index = adIndex % listSize;
			final ActivityItem item = (ActivityItem) adList.get(index);
			adLayout.setOnClickListener(new AdClickListener(this, item));

			ImageLoader.getInstance().displayImage(item.getUserFaceUrl(),
					adIcon, roundedOptions, adImageListener);
			StringBuffer textBuf = new StringBuffer();
			if (StringUtils.isNotEmpty(item.getUserTitle()))
				textBuf.append("<font color='#1981c8'>").append(
						item.getUserTitle()).append("</font>");
			textBuf.append(item.getDesc());
			adText.setText(Html.fromHtml(textBuf.toString()));
		}
		// The counter advances even when adList is empty, so the next non-empty list may start at
		// any position.
		adIndex++;
		if (adIndex > 10000)
			adIndex = 0;
	}

	/**
	 * Forwards a play response to the private bindFriendList.
	 */
	public static void updateFriendsExternal(IndexPKActivity indexPKActivity,
			RespListUserPlayNewModel play) {
		indexPKActivity.bindFriendList(play);
	}

	ImageView adIcon;
	TextView adText;
	RelativeLayout adLayout;
	/**
	 * Created with this activity during construction. initAdBanner starts the loader and registers
	 * the receiver, and onDestroy stops and unregisters them.
	 */
	private ImageLoadingListener adImageListener = new DefaultImageLoadingListener();
	private AdLoader adLoader = new AdLoader(this);
	BroadcastReceiver adReceiver = new AdBroadcastReceiver(this);
	private int adIndex = 0;

	/**
	 * Refills in place the same friendList object passed to friendAdapter in onCreate. It then
	 * removes the row's child views and sets the adapter again so the row is rebuilt from the new
	 * entries. A response with no friends leaves the row empty.
	 */
	private void bindFriendList(RespListUserPlayNewModel play) {
		friendList.clear();
		friendList.addAll(play.getFriendInfoList());
		friendRow.removeAllViews();
		friendRow.setAdapter(friendAdapter);
		friendAdapter.notifyDataSetChanged();
	}

	/**
	 * Forwards to loadGameList. The type chooses whether the score list or the kind grid is
	 * rebuilt.
	 */
	public static void loadGameListExternal(IndexPKActivity indexPKActivity,
			String type) {
		indexPKActivity.loadGameList(type);
	}

	/**
	 * type: pk is for scoreList, anything else for gridList
	 **/
	private void loadGameList(String type) {
		// A "pk" type rebuilds the score list from the response cached for cmd 3, the same cmd as
		// the second task in loadAllData. If nothing is cached yet, the list keeps its current
		// adapter and click listener.
		if (StringUtils.isEqualIgnoreCase("pk", type) == true) {

			QueryPageInfoModel reqObj = new QueryPageInfoModel();
			reqObj.setCmd(3);
			RespQueryPlayModel respObj = (RespQueryPlayModel) AppStateManager
					.getInstance().getCachedResponse(reqObj.getShowTypeStr());

			if (respObj != null) {
				gamePlayList = respObj.getGamePlayList();
				if (gamePlayList.size() > 0) {
					emptyView.setVisibility(View.VISIBLE);
				} else {
					emptyView.setVisibility(View.GONE);
				}
				scoreListView.setOnItemClickListener(new GameItemClickListener(
						this));
				scoreAdapter = new PlayListAdapter(context, gamePlayList,
						plainOptions);
				// Clearing the adapter first detaches the old one before the new adapter is
				// attached.
				scoreListView.setAdapter(null);
				scoreListView.setAdapter(scoreAdapter);
				scoreAdapter.notifyDataSetChanged();
			}
		} else {

			// Any other type rebuilds the kind grid from buildGameMaps, with a fresh
			// HotGameAdapter each time.
			kindList = buildGameMaps();
			kindGrid.setOnItemClickListener(new KindItemClickListener(this));
			kindAdapter = new HotGameAdapter(context, kindList, plainOptions);
			kindGrid.setAdapter(null);
			kindGrid.setAdapter(kindAdapter);
			kindAdapter.notifyDataSetChanged();

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Unlike IndexFrameActivity, this passes the saved state to super, which lets
		// addHomeFragment find a restored banner.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_pk);

		LorvoTraAgentApplication.getInstance().addActivity(this);

		// Clears the static loadedUrls collection shared through SavingImageLoadingListener, then
		// builds the option sets. Here roundedOptions draws no corners: it shows game_item_default
		// while loading, for empty URLs and on failure, and is used by the friend row and the ad
		// icon. plainOptions is used by the score list and kind grid.
		SavingImageLoadingListener.loadedUrls.clear();
		fadeInOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_small)
				.showImageOnFail(R.drawable.no_image)
				.resetViewBeforeLoading(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		roundedOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.game_item_default)
				.showImageForEmptyUri(R.drawable.game_item_default)
				.showImageOnFail(R.drawable.game_item_default)
				.cacheInMemory(false).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		plainOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_small)
				.showImageForEmptyUri(R.drawable.default_small)
				.showImageOnFail(R.drawable.no_image).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		topLayout = (LinearLayout) findViewById(R.id.activityLayout);

		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.indexRefreshScroll);
		emptyView = (View) findViewById(R.id.emptyView);
		scoreListView = (GameScoreListView) findViewById(R.id.scoreList);
		// Built before any data arrives, so getScoreAdapter has an instance before loadGameList
		// first runs. It is not attached to scoreListView here.
		scoreAdapter = new PlayListAdapter(context, gamePlayList, plainOptions);

		pkHallButton = (TextView) findViewById(R.id.pkHallButton);
		pkHallButton.setClickable(true);
		pkHallButton.setOnClickListener(this);

		kindGrid = (GridView) findViewById(R.id.kindGrid);
		kindGrid.setFocusable(false);

		kindGameButton = (TextView) findViewById(R.id.kindGameButton);
		kindGameButton.setClickable(true);
		kindGameButton.setOnClickListener(this);

		gameRow = (HorzontalLinearLayout) findViewById(R.id.gameRow);
		friendRow = (HorzontalLinearLayout) findViewById(R.id.friendRow);
		friendAdapter = new BannerListAdapter(context, friendList,
				roundedOptions);
		friendRow.setAdapter(friendAdapter);

		friendRow.setOnItemClickListener(new FriendItemClickListener(this));

		initTitleBar();
		addHomeFragment();

		loadAllData();
		initAdBanner();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(adReceiver);
		adLoader.stop();
	}

	/**
	 * Starts three tasks, each given this activity: a game list for pageCmd, a game list for cmd 3
	 * (the one loadGameList reads for "pk"), and the PK header.
	 */
	private void loadAllData() {
		if (gamePlayList.size() > 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		QueryPageInfoModel pageInfoModel = new QueryPageInfoModel();
		pageInfoModel.setCmd(pageCmd);
		LoadGameListTask gameListTask = new LoadGameListTask(this,
				pageInfoModel, 1);
		gameListTask.execute(new Integer[0]);

		QueryPageInfoModel pkInfoModel = new QueryPageInfoModel();
		pkInfoModel.setCmd(3);
		LoadGameListTask pkListTask = new LoadGameListTask(this, pkInfoModel, 1);
		pkListTask.execute(new Integer[0]);
		
		LoadPKHeaderTask headerTask = new LoadPKHeaderTask(this);
		headerTask.execute(new Integer[0]);
	}

	/**
	 * GONE, unlike the INVISIBLE used in IndexFrameActivity, frees the space both buttons would
	 * take.
	 */
	private void initTitleBar() {
		TextView titleText = (TextView) findViewById(R.id.tabTitleTextView);
		titleText.setText(R.string.tab_action_pk);

		ImageView leftv = (ImageView) findViewById(R.id.tabTitleLeftButton1);
		leftv.setVisibility(View.GONE);
		ImageView rightv = (ImageView) findViewById(R.id.tabTitleRightButton);
		rightv.setVisibility(View.GONE);
	}

	/**
	 * Because onCreate passes the saved state on, a recreated activity may already hold a banner
	 * under this tag. findFragmentByTag returns it, and the isAdded check stops it being added
	 * twice. A new banner gets the launching intent's extras.
	 */
	private void addHomeFragment() {
		String tag = AdBannerFragment.class.getSimpleName();

		Fragment homeFragment = getSupportFragmentManager()
				.findFragmentByTag(tag);

		if (homeFragment == null) {
			homeFragment = new AdBannerFragment();
			homeFragment.setArguments(getIntent().getExtras());
		}

		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		if (!homeFragment.isAdded())
			ft.add(R.id.headerLayout, homeFragment, tag);
		ft.addToBackStack(null);
		// Finish the transaction!
		ft.commit();

	}

	/**
	 * Turns the cached pageCmd response into one map per game, keyed id, title, desp, imageUrl,
	 * ishot and starvalue. With nothing cached it returns an empty list. An exception inside the
	 * loop ends it but keeps the maps already built: a failure at item 3 returns three maps.
	 */
	private ArrayList buildGameMaps() {
		QueryPageInfoModel reqObj = new QueryPageInfoModel();
		reqObj.setCmd(pageCmd);

		ArrayList list = new ArrayList();
		RespQueryPlayModel respObj = (RespQueryPlayModel) AppStateManager
				.getInstance().getCachedResponse(reqObj.getShowTypeStr());
		if (respObj != null) {
			ArrayList gameList = respObj.getGamePlayList();
			HashMap map = new HashMap();
			try {

				for (int i = 0; i < gameList.size(); i++) {
					GamePlayModel game = (GamePlayModel) gameList.get(i);
					map = new HashMap();
					map.put("id", game.getId());
					map.put("title", game.getTitle());
					map.put("desp", game.getIntroShort());
					map.put("imageUrl", game.getIconUrl());
					map.put("ishot", game.getIsHot());
					map.put("starvalue", game.getStarValue());
					map.put("imageUrl", game.getIconUrl());
					map.put("ishot", game.getIsHot());
					list.add(map);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * Finds the ad views before starting adLoader, and registers adReceiver for the same action
	 * IndexFrameActivity uses. It then replaces adList with the bean list cached under "DTDynamic"
	 * and starts the loader with 2L.
	 */
	private void initAdBanner() {
		adIcon = (ImageView) findViewById(R.id.adIcon);
		adText = (TextView) findViewById(R.id.adText);
		adLayout = (RelativeLayout) findViewById(R.id.adTextLayout);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.lorvotra.advitem.broadcast");
		registerReceiver(adReceiver, filter);

		Object obj = AppStateManager.getInstance().getCachedResponse("DTDynamic");
		RespQueryDTDynamicModel respObj = (RespQueryDTDynamicModel) obj;
		adList = respObj.getBeanList();
		adLoader.start(2L);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pkHallButton:
			Intent intent1 = new Intent(this, PKHallActivity.class);
			startActivity(intent1);
			break;
		case R.id.kindGameButton:
			Intent intent2 = new Intent(this, KindGameActivity.class);
			startActivity(intent2);
			break;
		}
	}

}
