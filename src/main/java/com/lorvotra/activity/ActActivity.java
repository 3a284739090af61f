/*
 * Shows one game's rank page: the cover icon, a favourite toggle, the user's best and current
 * positions, and a list of ranked players. onCreate reads the game id from the intent and builds
 * the views. Every onResume reloads the avatar and starts a LoadPlayTask. refreshViews,
 * refreshGameList, getUserList and saveFavorite all read the model cached in AppStateManager under
 * "ViewPlay" plus the game id, and they assume it is already present. Outside listeners reach
 * private behaviour through the static helpers setFavorite, refreshFromOutside and getGameUsers.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvotra.ActActivityClickListener;
import com.lorvotra.AppStateManager;
import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FinishClickListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ItemClickListener4;
import com.lorvotra.LoadPlayTask;
import com.lorvotra.PlayButtonClickListener;
import com.lorvotra.ProgressImageListener;
import com.lorvotra.R;
import com.lorvotra.RankAdapter;
import com.lorvotra.StringUtils;
import com.lorvotra.TabMainActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespViewPlayModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class ActActivity extends FullScreenBaseActivity {
	// 收藏按钮
	ImageView favButton;
	// 开始游戏按钮
	Button actionButton;
	// 用户排行列表
	ListView listView;
	// 负责listView的显示
	RankAdapter adapter;

	// 头像显示选项
	DisplayImageOptions imageOptions = null;
	// 显示图片监听器
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();

	// 游戏ID
	public int playId = -1;
	// 用户List
	private ArrayList gameUsers = new ArrayList();

	/**
	 * Static accessor so outside classes can read the private player list; it returns the field
	 * itself, not a copy.
	 */
	public static ArrayList getGameUsers(ActActivity actAvtivity) {
		return actAvtivity.gameUsers;
	}

	/**
	 * Current favourite state; bindPlay sets it from the cached model and applyFavorite changes
	 * it.
	 */
	public boolean fav = false;
	public boolean androidSupported = true;
	/**
	 * Set when the intent carries a non-empty notiOpen extra; onDestroy then opens the main tab
	 * screen.
	 */
	boolean notiOpened = false;

	/**
	 * Static entry point for outside listeners: it updates the button drawable and writes the new
	 * state back into the cached model.
	 */
	public static void setFavorite(ActActivity activity, boolean isFaviroated) {
		activity.applyFavorite(isFaviroated);
	}

	private void applyFavorite(boolean isFaviroated) {
		fav = isFaviroated;
		if (fav) {
			favButton.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.btn_like));
		} else {
			favButton.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.btn_like_light));
		}

		// Writing back into the cached model means later reads of that model, such as in bindPlay,
		// see the new state.
		saveFavorite(isFaviroated);
	}

	public static void refreshFromOutside(ActActivity activity) {
		activity.refreshViews();
	}

	/**
	 * Fills the score area; myRankText2 and myRankText3 both show the current position.
	 */
	private void bindScores(RespViewPlayModel model3) {
		TextView myRankText = (TextView) findViewById(R.id.myRankText);
		myRankText.setText(model3.getMyBestPosi());
		TextView myScoreText = (TextView) findViewById(R.id.myScoreText);
		myScoreText.setText(model3.getMyBestScore());
		TextView myRankText2 = (TextView) findViewById(R.id.myRankText2);
		TextView myRankText3 = (TextView) findViewById(R.id.myRankText3);
		myRankText2.setText(model3.getMyPosi());
		myRankText3.setText(model3.getMyPosi());
	}

	private void saveFavorite(boolean fav) {
		AppStateManager am = AppStateManager.getInstance();
		// Precondition: the ViewPlay model for this playId must already be in the cache.
		RespViewPlayModel model = (RespViewPlayModel) am.getCachedResponse("ViewPlay" + playId);
		model.setFav(fav);
		am.cacheResponse(model);
	}

	private void initAvatar() {
		// 载入头像
		loadFaceImage();
	}

	/**
	 * Must run before initAvatar and refreshViews, because imageOptions, favButton and listView
	 * are created here.
	 */
	private void initViews() {

		// The imageOptions built below show the same background picture for an empty or failed
		// URL, cache on disk and fade in over 300 ms; the avatar, the cover icon and the rank
		// adapter all share them.
		actionButton = (Button) findViewById(R.id.actionButton);
		actionButton.setOnClickListener(new PlayButtonClickListener(this));
		// 载入头像等显示属性

		imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.pic_backgroup)
				.showImageOnFail(R.drawable.pic_backgroup).resetViewBeforeLoading(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		// 收藏
		favButton = (ImageView) findViewById(R.id.favButton);
		favButton.setOnClickListener(new ActActivityClickListener(this));

		// 标题
		TextView t = (TextView) findViewById(R.id.titleText);
		t.setText(this.getResources().getString(R.string.app_rank));
		// 返回
		ImageView backButton = (ImageView) findViewById(R.id.backButton);
		backButton.setImageResource(R.drawable.btn_return);
		backButton.setOnClickListener(new FinishClickListener(this));
		ImageView moreButton = (ImageView) findViewById(R.id.searchButton);
		// The search slot of the shared title bar is made INVISIBLE rather than GONE, so it still
		// takes up its space.
		moreButton.setVisibility(View.INVISIBLE);

		listView = (ListView) findViewById(R.id.rankList);

		listView.setFocusable(false);
	}

	private void loadFaceImage() {
		ImageView faceView = (ImageView) findViewById(R.id.faceView);
		ImageLoader.getInstance().displayImage(Constant.user.FaceUrl, faceView, imageOptions, imageListener);
	}

	/*
	 * 从模型取出用户列表
	 */
	private ArrayList getUserList() {
		// The cache key is "ViewPlay" plus the game id, so playId 42 gives "ViewPlay42";
		// saveFavorite and refreshViews build the same key.
		String key = "ViewPlay" + playId;
		AppStateManager am = AppStateManager.getInstance();
		RespViewPlayModel model = (RespViewPlayModel) am.getCachedResponse(key);
		return model.getGameUserList();
	}

	private void startFetch() {
		// Started from every onResume, so returning to this screen fetches the game data again.
		LoadPlayTask task = new LoadPlayTask(this, playId);
		task.execute();
	}

	private void refreshViews() {
		AppStateManager am = AppStateManager.getInstance();
		RespViewPlayModel model = (RespViewPlayModel) am.getCachedResponse("ViewPlay" + playId);
		// is android supported
		if (model.getAndroid() == 0) {
			androidSupported = false;
		} else {
			androidSupported = true;
		}

		// title
		TextView t = (TextView) findViewById(R.id.titleText);
		// Replaces the generic rank title set in initViews with the game's own title.
		t.setText(model.getTitle());

		// 游戏属性
		bindPlay(model);
		// 成绩
		bindScores(model);
		// list
		refreshGameList();
	}

	/**
	 * 显示用户List
	 * 
	 */
	public void refreshGameList() {
		// Takes the list object from the cached model and builds a new adapter over it, rather
		// than updating the existing adapter.
		gameUsers = getUserList();

		adapter = new RankAdapter(getApplicationContext(), gameUsers, imageOptions);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new ItemClickListener4(this));
	}

	public void bindPlay(RespViewPlayModel model) {
		// 更新游戏图标
		String iconUrl = model.getCoverUrl();
		ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
		ImageView iconImageView = (ImageView) findViewById(R.id.iconImage);
		iconImageView.setTag(iconUrl);
		ImageLoader.getInstance().displayImage(iconUrl, iconImageView, imageOptions,
				new ProgressImageListener(this, progressBar));

		// 是否已经收藏
		fav = model.isFav();
		// 修改收藏按钮
		if (fav) {
			favButton.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.btn_like));
		} else {
			favButton.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.btn_like_light));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// 父对象onCreate
		super.onCreate(savedInstanceState);
		// 加载界面显示
		setContentView(R.layout.activity_act);

		String notiOpen = getIntent().getStringExtra("notiOpen");
		if (StringUtils.isNotEmpty(notiOpen)) {
			notiOpened = true;
		}

		// 游戏id
		Bundle extras = getIntent().getExtras();
		// getInt yields 0 when the key is absent, so playId would become 0, not -1.
		playId = extras.getInt("playId");

		initViews();
		initAvatar();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (notiOpened) {
			// When the screen was opened from a notification, closing it launches the main tab
			// screen on tab 0.
			Intent i = new Intent(this.context, TabMainActivity.class);
			i.putExtra("tabnum", 0);
			startActivity(i);
		}
	}

	@Override
	public void onResume() {
		// 父对象方法
		super.onResume();

		AppStateManager am = AppStateManager.getInstance();
		// The logged-in flag is cleared at once, so the checks below run at most once per login.
		if (am.isLoggedIn()) {
			am.setLoggedIn(false);

			// The dialog needs all of these: a user id at or above this threshold, a title or
			// avatar not yet both marked modified (either flag not "1"), and checkAndUpdateDate
			// returning true.
			if (Constant.user.userId >= 12232156) {
				// 标题或头像尚未修改时
				if (!(StringUtils.isEqual("1", Constant.user.getIsModifiedTitle()) && StringUtils.isEqual("1",
						Constant.user.getIsModifiedFace()))) {
					if (am.checkAndUpdateDate()) {
						showConfirmDialog();
					}
				}
			}
		}

		// 载入头像 时候变了
		loadFaceImage();

		// 取游戏信息
		startFetch();
	}
}
