/*
 * Runs the matchmaking "versus" screen for one play. The user's own name and avatar show at once,
 * a background animation is started, and a hint rotates on each timer tick while a
 * PKVsSearchUserTask runs for this playId. Once onSearchUserLoaded stores the result, the tick
 * count sets a switch point; a few ticks later the opponent's details appear and the web game page
 * opens with the same playId. The finished flag is shared by the launch path, finishPK and
 * onPause, so a pause before any of these opens the result page instead.
 */
package com.lorvotra.activity.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.Friend;
import com.lorvotra.AppStateManager;
import com.lorvotra.PKGameResult;
import com.lorvotra.PKVsSearchUserTask;
import com.lorvotra.PKVsTimerStarter;
import com.lorvotra.PKVsTimerTick;
import com.lorvotra.R;
import com.lorvotra.StringUtils;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespPKSearchUserModel;
import com.lorvotra.model.RespViewPlayModel;
import com.lorvotra.view.circle.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Random;

public class PKVsActivity extends FullScreenBaseActivity {
	private CircleImageView myAvatarView;
	private TextView myNameView;
	private CircleImageView oppAvatarView;
	private TextView oppNameView;
	private ImageView vsIconView;
	private TextView hintView;
	private DisplayImageOptions displayOptions;
	private RelativeLayout animLayout;
	private AnimationDrawable animDrawable;
	private int tick = 0;
	/**
	 * Tick from which the delays before showing the opponent and launching the game are counted;
	 * set when the search result arrives.
	 */
	private int switchTick = 0;
	private boolean ready = false;
	private int playId = 0;
	RespPKSearchUserModel searchUser = null;
	boolean oppInfoShown = false;
	/**
	 * Extra ticks after switchTick before the opponent's details appear; onCreate replaces it with
	 * a random value from 0 to 2.
	 */
	private int delayThreshold = 5;
	boolean finished = false;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();
	private Handler handler = new Handler();
	private Runnable tickTask = new PKVsTimerTick(this);

	public static void advanceTick(PKVsActivity target) {
		target.advanceTick();
	}

	public static void finishPK(PKVsActivity target) {
		target.finishPK();
	}

	public static void onSearchUserLoaded(PKVsActivity target, RespPKSearchUserModel model) {
		target.onSearchUserLoaded(model);
	}

	public static AnimationDrawable getAnimDrawable(PKVsActivity target) {
		return target.animDrawable;
	}

	public static Handler getHandler(PKVsActivity target) {
		return target.handler;
	}

	private void advanceTick() {
		tick++;
		onTick(tick);
	}

	private void onSearchUserLoaded(RespPKSearchUserModel model) {
		// Early results are held to tick 4 so the screen stays up for a minimum time: a result at
		// tick 2 launches the game at tick 8, while one at tick 10 launches at tick 14.
		if (tick > 7) {
			switchTick = tick;
		}else {
			switchTick = 4;
		}
		ready = true;
		searchUser = model;
	}

	private void showOppInfo() {
		// oppInfoShown makes this run at most once, and nothing happens until a search result is
		// stored.
		if (!oppInfoShown && null != searchUser) {
			oppInfoShown = true;
			Friend opp = searchUser.getOppBean();
			if (StringUtils.isNotEmpty(opp.getFriendUserTitle())) {
				oppNameView.setText(opp.getFriendUserTitle());
			}
			if (StringUtils.isNotEmpty(opp.getFriendUserFaceUrl())) {
				ImageLoader.getInstance()
						.displayImage(opp.getFriendUserFaceUrl(), oppAvatarView, displayOptions, imageListener);
			}
		}
	}

	private void onTick(int tickNum) {
		// The hint cycles through four strings by tick modulo 4, so tick 5 shows the speed hint
		// and tick 8 the start hint.
		if (tickNum % 4 == 0) {
			hintView.setText(R.string.pk_vs_hint_pkstart);
		}else if (tickNum % 4 == 1) {
			hintView.setText(R.string.pk_vs_hint_speed);
		}else if (tickNum % 4 == 2) {
			hintView.setText(R.string.pk_vs_hint_search);
		}else if (tickNum % 4 == 3) {
			hintView.setText(R.string.pk_vs_hint_loading);
		}

		if (ready) {
			// With delayThreshold at most 2, the opponent appears one to three ticks after
			// switchTick, always before the launch at switchTick + 4.
			if (tickNum - switchTick > delayThreshold) {
				showOppInfo();
			}

			if (tickNum - switchTick > 3 && !finished) {
				// Set first because leaving for the game page triggers onPause, which would
				// otherwise also open the result page.
				finished = true;
				Intent p = new Intent(context, PKWebViewGameActivity.class);
				p.putExtra("playId", playId);
				startActivity(p);
				finish();
			}
		}
	}

	private void finishPK() {
		finished = true;
		finish();
	}

	// 生成结果实体类
	private PKGameResult buildResultModel() {
		// Copies title, share text, share URL and icon URL from the play model cached under
		// "ViewPlay" plus playId, so that entry must already be cached.
		String key = "ViewPlay" + playId;
		RespViewPlayModel playModel = (RespViewPlayModel) AppStateManager
				.getInstance().getCachedResponse(key);
		PKGameResult resModel = new PKGameResult();
		resModel.setTitle(playModel.getTitle());
		resModel.setShareDesc(playModel.getShareDesc());
		resModel.setUrl(playModel.getShareUrl());
		resModel.setIconUrl(playModel.getIconUrl());
		return resModel;
	}

	private void startAnimation() {
		animLayout.setBackgroundResource(2130838193);

		// The background just set is read back as an AnimationDrawable, and a PKVsTimerStarter is
		// posted to the layout so it runs later on the UI thread rather than inside onCreate.
		animDrawable = (AnimationDrawable) animLayout.getBackground();
		animLayout.post(new PKVsTimerStarter(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pk_vs);

		Random random = new Random();
		// 设置0~2秒的初始延时时间
		delayThreshold = random.nextInt(3);
		playId = getIntent().getIntExtra("playId", 0);

		myAvatarView = (CircleImageView) findViewById(R.id.pk_vs_selfavatar);
		oppAvatarView = (CircleImageView) findViewById(R.id.pk_vs_oppavatar);
		myNameView = (TextView) findViewById(R.id.pk_vs_selfname);
		oppNameView = (TextView) findViewById(R.id.pk_vs_oppname);
		hintView = (TextView) findViewById(R.id.pk_vs_hint);
		vsIconView = (ImageView) findViewById(R.id.pk_vs_icon);
		animLayout = (RelativeLayout) findViewById(R.id.pk_vs_animlayout);

		handler.postDelayed(tickTask, 1000);

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2130837623)
				.showImageForEmptyUri(2130837623)
				.showImageOnFail(2130837623).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		startAnimation();

		new PKVsSearchUserTask(this, playId).execute();

		myNameView.setText(Constant.user.title);
		ImageLoader.getInstance().displayImage(Constant.user.FaceUrl,
				myAvatarView, displayOptions, imageListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(tickTask);
	}

	@Override
	public void onPause() {
		super.onPause();
		// A pause before finished is set sends the user to the result page with pkresult 2 and a
		// model built from the cached play data, then closes this screen.
		if (!finished) {
			Intent p = new Intent(context, PKGameResultActivity.class);
			p.putExtra("playId", playId);
			p.putExtra("pkresult", 2);

			// 传递额外的数据
			Bundle b = new Bundle();
			b.putSerializable("resModel", buildResultModel());
			p.putExtras(b);

			startActivity(p);
			finish();
		}
	}
}
