/*
 * Runs the main tabbed screen: four equal-width tab icons, a banner fragment in the header, a
 * pull-to-refresh scroll area showing one of three list fragments, and a one-line ad strip that
 * cycles through cached items. onCreate finds the views and builds the image options. It then
 * attaches the banner and selects tab 0, and sets up the ad strip last, because the tab fragments
 * are handed plainOptions and the scroll view, and rotateAd needs the ad views. Each tab fragment
 * is created on its first selection and afterwards only hidden or shown, so it keeps its state.
 * The static helpers expose the private refresh, load-more and tab-select steps to other classes.
 */
package com.lorvotra.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.AdBannerFragment;
import com.lorvotra.AdBroadcastReceiver;
import com.lorvotra.AdClickListener;
import com.lorvotra.AdLoader;
import com.lorvotra.ActivityItem;
import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FragmentBaseActivity;
import com.lorvotra.FrameTab1ClickListener;
import com.lorvotra.FrameTab2ClickListener;
import com.lorvotra.FrameTab3ClickListener;
import com.lorvotra.FrameTab4ClickListener;
import com.lorvotra.LorvoTraAgentApplication;
import com.lorvotra.GamePlayListFragment;
import com.lorvotra.AppStateManager;
import com.lorvotra.PullRefreshListener3;
import com.lorvotra.R;
import com.lorvotra.SavingImageLoadingListener;
import com.lorvotra.StringUtils;
import com.lorvotra.TopLeftClickListener;
import com.lorvotra.TopRightClickListener;
import com.lorvotra.model.RespQueryDTDynamicModel;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class IndexFrameActivity extends FragmentBaseActivity {
	LinearLayout rootLayout;
	ImageView tabIcon1, tabIcon2, tabIcon3, tabIcon4;
	PullToRefreshScrollView refreshScrollView;
	/**
	 * List fragments for tabs 0 to 2. Each stays null until its tab is first selected, and the
	 * hide, refresh and load-more steps skip null ones. Tab 3 never gets a fragment.
	 */
	Fragment homeFragment, firstTabFragment, secondTabFragment,
			thirdTabFragment;
	View footerView;
	LinearLayout headerLayout;
	ImageView adIcon;
	TextView adText;
	RelativeLayout adLayout;
	DisplayImageOptions fadeInOptions = null;
	DisplayImageOptions roundedOptions = null;
	DisplayImageOptions plainOptions = null;

	/**
	 * These static methods forward to private ones, so code holding only this activity can reload,
	 * load more or switch tabs. selectTabExternal accepts any index, including 3, which has no
	 * fragment.
	 */
	public static void refreshCurrentTab(IndexFrameActivity frameActivity) {
		frameActivity.refreshCurrentFragment();
	}

	public static void loadMoreCurrentTab(IndexFrameActivity frameActivity) {
		frameActivity.loadMoreCurrentFragment();
	}

	public static void selectTabExternal(IndexFrameActivity f, int idx) {
		f.selectTab(idx);
	}

	/**
	 * Index of the selected tab, 0 to 3 as set by selectTab. refreshCurrentFragment and
	 * loadMoreCurrentFragment use it to pick the fragment to act on.
	 */
	private int currentTab = 0;
	private int pendingTab = 0;
	/**
	 * Raw list whose entries rotateAd casts to ActivityItem. initAdBanner replaces the whole list
	 * with the cached response's bean list.
	 */
	public ArrayList adList = new ArrayList();
	public boolean autoScroll = true;

	/**
	 * Shows the item at adIndex % size and then advances the counter; with three items and adIndex
	 * 4 it shows item 1. The counter advances even when the list is empty. Once it passes 10000 it
	 * resets to 0: with three items, counts 9999 and 10000 show items 0 and 1, and the next call
	 * shows item 0 again.
	 */
	public void rotateAd() {
		int listSize = adList.size();
		if (listSize > 0) {
			int index = adIndex % listSize;
			final ActivityItem item = (ActivityItem) adList.get(index);
			// The click listener is replaced on every call, so a tap acts on the item currently
			// shown.
			adLayout.setOnClickListener(new AdClickListener(this, item));

			ImageLoader.getInstance().displayImage(item.getUserFaceUrl(),
					adIcon, plainOptions, adImageListener);
			// A non-empty title is wrapped in a blue font tag and placed before the description.
			// Html.fromHtml turns that markup into styled text, so an empty title leaves only the
			// description.
			StringBuffer textBuf = new StringBuffer();
			if (StringUtils.isNotEmpty(item.getUserTitle()))
				textBuf.append("<font color='#1981c8'>").append(
						item.getUserTitle()).append("</font>");
			textBuf.append(item.getDesc());
			adText.setText(Html.fromHtml(textBuf.toString()));
		}
		adIndex++;
		if (adIndex > 10000)
			adIndex = 0;
	}

	/**
	 * adLoader and adReceiver receive this activity during construction, before onCreate runs.
	 * initAdBanner starts the loader and registers the receiver, and onDestroy stops and
	 * unregisters them.
	 */
	private ImageLoadingListener adImageListener = new DefaultImageLoadingListener();
	private AdLoader adLoader = new AdLoader(this);;
	BroadcastReceiver adReceiver = new AdBroadcastReceiver(this);
	private int adIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds its banner and lists afresh below, so none is restored from a saved state.
		super.onCreate(null);
		setContentView(R.layout.activity_frame);

		LorvoTraAgentApplication.getInstance().addActivity(this);

		rootLayout = (LinearLayout) findViewById(R.id.activityLayout);

		tabIcon1 = (ImageView) findViewById(R.id.tabButton1);
		tabIcon2 = (ImageView) findViewById(R.id.tabButton2);
		tabIcon3 = (ImageView) findViewById(R.id.tabButton3);
		tabIcon4 = (ImageView) findViewById(R.id.tabButton4);

		// Each icon gets a quarter of the screen width by integer division. A 1080 px screen gives
		// 270 px per icon; 1082 px also gives 270 and leaves 2 px over.
		int tabWidth = AppStateManager.getInstance().getScreenWidth() / 4;
		ViewGroup.LayoutParams p1 = tabIcon1.getLayoutParams();
		p1.width = tabWidth;
		tabIcon1.setLayoutParams(p1);
		ViewGroup.LayoutParams p2 = tabIcon2.getLayoutParams();
		p2.width = tabWidth;
		tabIcon2.setLayoutParams(p2);
		ViewGroup.LayoutParams p3 = tabIcon3.getLayoutParams();
		p3.width = tabWidth;
		tabIcon3.setLayoutParams(p3);
		ViewGroup.LayoutParams p4 = tabIcon4.getLayoutParams();
		p4.width = tabWidth;
		tabIcon4.setLayoutParams(p4);

		tabIcon1.setOnClickListener(new FrameTab1ClickListener(this));

		tabIcon2.setOnClickListener(new FrameTab2ClickListener(this));

		tabIcon3.setOnClickListener(new FrameTab3ClickListener(this));

		tabIcon4.setOnClickListener(new FrameTab4ClickListener(this));

		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.indexRefreshScroll);

		initDisplayOptions();
		initTabBar();
		handleStartupState();
		selectFirstTab();
		initAdBanner();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This undoes the registration in initAdBanner. Android throws IllegalArgumentException
		// when unregistering a receiver that was never registered, so the two calls must stay
		// paired.
		unregisterReceiver(adReceiver);
		adLoader.stop();
	}

	/**
	 * First clears the static loadedUrls collection shared through SavingImageLoadingListener,
	 * then builds three option sets. fadeInOptions fades images in over 300 ms and scales them
	 * exactly. roundedOptions draws 20 px rounded corners. plainOptions shows default_small while
	 * loading. All three cache on disk, the rounded and plain sets skip the memory cache, and the
	 * fade and plain sets decode to 16-bit RGB_565 bitmaps.
	 */
	private void initDisplayOptions() {
		SavingImageLoadingListener.loadedUrls.clear();
		fadeInOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_small)
				.showImageOnFail(R.drawable.no_image)
				.resetViewBeforeLoading(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		roundedOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.no_image)
				.showImageForEmptyUri(R.drawable.default_small)
				.showImageOnFail(R.drawable.no_image).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(20)).build();

		plainOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_small)
				.showImageForEmptyUri(R.drawable.default_small)
				.showImageOnFail(R.drawable.no_image).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	private ImageButton leftButton, rightButton;

	/**
	 * Wires the title-bar buttons, attaches the banner fragment and installs the pull-to-refresh
	 * listener. leftv and rightv are the same views as the two buttons, looked up again by id.
	 * INVISIBLE keeps their space in the header but draws nothing and takes no touches, so their
	 * listeners do not fire while hidden.
	 */
	private void initTabBar() {
		headerLayout = (LinearLayout) findViewById(R.id.headerButtonLayout);
		leftButton = (ImageButton) findViewById(R.id.tabTitleLeftButton1);
		leftButton.setOnClickListener(new TopLeftClickListener(this));

		rightButton = (ImageButton) findViewById(R.id.tabTitleRightButton);
		rightButton.setOnClickListener(new TopRightClickListener(this));

		ImageView leftv = (ImageView) findViewById(R.id.tabTitleLeftButton1);
		leftv.setVisibility(View.INVISIBLE);
		ImageView rightv = (ImageView) findViewById(R.id.tabTitleRightButton);
		rightv.setVisibility(View.INVISIBLE);

		// The class's simple name serves as the fragment tag, so findFragmentByTag with the same
		// name finds this banner.
		String tag = AdBannerFragment.class.getSimpleName();

		// onCreate restores no fragment, so the manager knows no banner under this tag yet, and a
		// new one receives the launching intent's extras.
		homeFragment = getSupportFragmentManager().findFragmentByTag(tag);

		if (homeFragment == null) {
			homeFragment = new AdBannerFragment();
			homeFragment.setArguments(getIntent().getExtras());
		}

		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		// The isAdded check keeps a banner that is already attached from being added a second
		// time.
		if (!homeFragment.isAdded())
			ft.add(R.id.headerLayout, homeFragment, tag);
		// Because this transaction goes on the back stack, a Back press first reverses it rather
		// than leaving the screen.
		ft.addToBackStack(null);
		// Finish the transaction!
		ft.commit();

		footerView = findViewById(R.id.loadMoreView);

		// footerView is looked up here, but the scroll view's pull gestures reach the fragments
		// only through this listener.
		refreshScrollView.setOnRefreshListener(new PullRefreshListener3(this));
	}

	private void handleStartupState() {
		if (AppStateManager.getInstance().isEnabled() == true) {
		}
	}

	private void selectFirstTab() {
		selectTab(0);
	}

	/**
	 * Hides every tab fragment that exists, including the one about to be shown; selectTab's later
	 * show in the same transaction makes that one visible again. A fragment created in the current
	 * selectTab call is still null when this runs, so it is not hidden.
	 */
	private void hideOtherFragments(FragmentTransaction ft) {
		if (firstTabFragment != null)
			ft.hide(firstTabFragment);
		if (secondTabFragment != null)
			ft.hide(secondTabFragment);
		if (thirdTabFragment != null)
			ft.hide(thirdTabFragment);
	}

	/**
	 * Reloads the current tab's fragment. On tab 3, or when that tab's fragment was never created,
	 * nothing reloads, so the method ends the pull-to-refresh indicator itself to keep it from
	 * spinning.
	 */
	private void refreshCurrentFragment() {
		if (currentTab == 0 && firstTabFragment != null) {
			GamePlayListFragment merchantFragment = (GamePlayListFragment) firstTabFragment;
			merchantFragment.reload();
		} else if (currentTab == 1 && secondTabFragment != null) {
			GamePlayListFragment merchantFragment = (GamePlayListFragment) secondTabFragment;
			merchantFragment.reload();
		} else if (currentTab == 2 && thirdTabFragment != null) {
			GamePlayListFragment merchantFragment = (GamePlayListFragment) thirdTabFragment;
			merchantFragment.reload();
		} else
			refreshScrollView.onRefreshComplete();
	}

	/**
	 * Uses the same tab choice as refreshCurrentFragment, but calls loadMore. When no fragment
	 * matches, it likewise ends the refresh indicator directly.
	 */
	private void loadMoreCurrentFragment() {
		if (currentTab == 0 && firstTabFragment != null) {
			GamePlayListFragment merchantFragment = (GamePlayListFragment) firstTabFragment;
			merchantFragment.loadMore();
		} else if (currentTab == 1 && secondTabFragment != null) {
			GamePlayListFragment merchantFragment = (GamePlayListFragment) secondTabFragment;
			merchantFragment.loadMore();
		} else if (currentTab == 2 && thirdTabFragment != null) {
			GamePlayListFragment merchantFragment = (GamePlayListFragment) thirdTabFragment;
			merchantFragment.loadMore();
		} else
			refreshScrollView.onRefreshComplete();
	}

	/**
	 * Resets all four icons to their unselected images, then marks only the one at index. An index
	 * outside 0 to 3 leaves all four unselected.
	 */
	private void updateTabIcons(int index) {
		tabIcon1.setImageResource(R.drawable.tab_home);
		tabIcon2.setImageResource(R.drawable.tab_ranking);
		tabIcon3.setImageResource(R.drawable.tab_pk);
		tabIcon4.setImageResource(R.drawable.tab_self);

		if (index == 0)
			tabIcon1.setImageResource(R.drawable.tab_home_selected);
		if (index == 1)
			tabIcon2.setImageResource(R.drawable.tab_ranking_selected);
		if (index == 2)
			tabIcon3.setImageResource(R.drawable.tab_pk_selected);
		if (index == 3)
			tabIcon4.setImageResource(R.drawable.tab_self_selected);
	}

	/**
	 * Records the tab and updates the icons. It then runs one back-stack transaction that hides
	 * every existing fragment and adds or shows the chosen one. For index 3 the default branch
	 * adds nothing, so every list ends up hidden. On a tab's first visit its fragment is built
	 * with plainOptions, the tab number and the shared scroll view.
	 */
	private void selectTab(int index) {
		currentTab = index;
		updateTabIcons(currentTab);
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.addToBackStack(null);

		hideOtherFragments(ft);

		switch (index) {
		case 0:
			if (firstTabFragment == null) {
				firstTabFragment = new GamePlayListFragment(
						plainOptions, 0, refreshScrollView);

				// Add the fragment to the activity, pushing this transaction
				// on to the back stack.
				ft.add(R.id.fragmentLayout, firstTabFragment);

			} else {
				ft.show(firstTabFragment);
			}
			break;
		case 1:
			if (secondTabFragment == null) {
				secondTabFragment = new GamePlayListFragment(
						plainOptions, 1, refreshScrollView);

				// Add the fragment to the activity, pushing this transaction
				// on to the back stack.
				ft.add(R.id.fragmentLayout, secondTabFragment);
			} else {
				ft.show(secondTabFragment);
			}
			break;
		case 2:
			if (thirdTabFragment == null) {
				thirdTabFragment = new GamePlayListFragment(
						plainOptions, 2, refreshScrollView);

				// Add the fragment to the activity, pushing this transaction
				// on to the back stack.
				ft.add(R.id.fragmentLayout, thirdTabFragment);
			} else {
				ft.show(thirdTabFragment);
			}
			break;

		default:
			break;
		}

		// Commit the transaction
		ft.commit();
	}

	/**
	 * Finds the ad views before anything that could call rotateAd, and registers adReceiver for
	 * the "com.lorvotra.advitem.broadcast" action. It then replaces adList with the bean list of
	 * the response cached under "DTDynamic" and starts adLoader with 2L.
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

}
