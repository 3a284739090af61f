/*
 * Runs a head-to-head step game whose page is loaded in an XWalkView, measured against a list of
 * (step, score) pairs from the search result cached under "SearchUser". Each advanceStep
 * broadcasts the step counter. Once both the local and remote ready flags are set, it starts the
 * page with sr_GameStart() and then feeds elapsed steps to syncProgress. syncProgress picks one of
 * four states from two facts: whether a positive score has arrived through applyResult, and
 * whether elapsed steps have reached the last recorded step. It updates the time text and score
 * bar and may open a wait or result dialog. Result codes 1, 2 and 0 give the dialog its win, lose
 * and draw titles.
 */
package com.lorvotra.activity.game;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotra.DefaultImageLoadingListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.Friend;
import com.lorvotra.IntPair;
import com.lorvotra.AppStateManager;
import com.lorvotra.PKGameResult;
import com.lorvotra.PKWebViewAcceptListener;
import com.lorvotra.PKWebViewBroadcastReceiver;
import com.lorvotra.PKWebViewRetryListener;
import com.lorvotra.PKWebViewTimerTick;
import com.lorvotra.PKWebViewXWalkClient;
import com.lorvotra.R;
import com.lorvotra.StringUtils;
import com.lorvotra.activity.dialog.PKReadyDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespPKSearchUserModel;
import com.lorvotra.model.RespViewPlayModel;
import com.lorvotra.view.circle.CircleImageView;
import com.lorvotra.view.pk.CustomProgressBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.Date;

import org.xwalk.core.XWalkView;

public class PKWebViewGameActivity extends FullScreenBaseActivity {
	TextView timeView;
	TextView stepView;
	TextView totalView;
	TextView matchView;
	TextView waitView;
	TextView levelView;
	TextView oppLevelView;
	CustomProgressBar progressBar;
	RelativeLayout progressLayout;
	XWalkView webView;
	Intent broadcastIntent;

	private Date startTime;

	/**
	 * Steps counted since creation; each advance broadcasts the new value.
	 */
	private int stepCount = 0;
	public int playId = -1;
	// 是否已经开始计时了
	private boolean started = false;
	/**
	 * stepCount at the moment the game started; elapsed steps are stepCount minus this.
	 */
	private int startStep = 0;
	private boolean localReady = false;
	private boolean remoteReady = false;
	private String lastUrl = null;
	public IntPair myScores = new IntPair();
	/**
	 * Pairs of (step, score) from the cached search result; findScoreAt needs their steps in
	 * ascending order.
	 */
	ArrayList otherScores = new ArrayList();
	public RespPKSearchUserModel searchUser = null;
	IntPair lastScore = new IntPair();
	RespViewPlayModel playModel = null;
	/**
	 * Cursor into otherScores; findScoreAt only scans forward from here.
	 */
	private int scoreIndex = 0;
	private ImageLoadingListener imageListener = new DefaultImageLoadingListener();
	private int oppScore = 0;
	private String resultMessage = null;

	// 对手完成，但自己尚未完成计时
	private boolean oppFinished = false;
	// 自己计时结束
	private boolean timeLimitReached = false;
	/**
	 * Step and score of the last entry in otherScores, set in onCreate; reaching lastStep ends our
	 * timing.
	 */
	private int lastStep = 0;
	private int lastOppScore = 0;
	/**
	 * Result code of the shown result dialog, -1 until then; other classes read it through
	 * getPendingResult.
	 */
	private int pendingResult = -1;
	private boolean resultDialogShown = false;
	private AlertDialog waitDialog = null;
	private boolean waitDialogShown = false;

	PKGameResult gameResult = null;

	private Handler handler = new Handler();
	private Runnable tickTask = new PKWebViewTimerTick(this);
	BroadcastReceiver receiver = new PKWebViewBroadcastReceiver(this);

	public static void applyResult(PKWebViewGameActivity target, PKGameResult result) {
		target.applyResult(result);
	}

	public static void sendStepBroadcast(PKWebViewGameActivity target, String action) {
		target.sendStepBroadcast(action);
	}

	public static void openResultPage(PKWebViewGameActivity target, int result) {
		target.openResultPage(result);
	}

	public static void finishActivity(PKWebViewGameActivity target) {
		target.finishPage();
	}

	public static void onStepCounted(PKWebViewGameActivity target) {
		target.advanceStep();
	}

	public static AlertDialog getDialog(PKWebViewGameActivity target) {
		return target.waitDialog;
	}

	public static Handler getHandler(PKWebViewGameActivity target) {
		return target.handler;
	}

	public static int getOppScore(PKWebViewGameActivity target) {
		return target.oppScore;
	}

	public static int getPendingResult(PKWebViewGameActivity target) {
		return target.pendingResult;
	}

	public static String getResultMessage(PKWebViewGameActivity target) {
		return target.resultMessage;
	}

	public static void setLocalReady(PKWebViewGameActivity target, boolean ready) {
		target.localReady = ready;
	}

	public static void setRemoteReady(PKWebViewGameActivity target, boolean ready) {
		target.remoteReady = ready;
	}

	public static void setWaitDialogShown(PKWebViewGameActivity target, boolean shown) {
		target.waitDialogShown = shown;
	}

	// 步数队列中找到该时刻对应的分数
	private IntPair findScoreAt(int step) {
		// Stops at the first entry whose successor lies beyond step, or at the last entry, and
		// moves the cursor there. With steps 0, 10, 20 and step 15, index 0 fails (15 < 10 is
		// false) and index 1 matches, returning the step-10 pair. Returns null when no entry lies
		// at or after the cursor.
		int i = scoreIndex;
		int n = otherScores.size();
		IntPair ip = null;
		for (; i < n; i++) {
			ip = (IntPair) otherScores.get(i);
			// 当列表还未结束时，则找到两者之间的区间
			// 当超过列表范围后，则继续使用最后一个记录
			if ((step < (i + 1 < n ? (IntPair) otherScores.get(i + 1)
					: (IntPair) otherScores.get(i)).getFirst())
					|| i + 1 >= n) {
				scoreIndex = i;
				break;
			}
		}

		return ip;
	}

	private void updateProgress(int me, int opp) {
		progressLayout.setVisibility(View.VISIBLE);
		stepView.setText(String.valueOf(me));
		totalView.setText(String.valueOf(opp));
		// The bar shows the first value's share of the total: 30 and 10 give 75. When the sum is 0
		// the else branch yields me itself, which is then 0 if neither value is negative.
		int n = me + opp;
		if (n != 0) {
			progressBar.setProgress((100 * me) / n);
		} else {
			progressBar.setProgress((100 * me) / 100);
		}
	}

	private void updateTimeText(int sec) {
		String timeString = formatTime(sec);

		timeView.setText(timeString);
		timeView.setVisibility(View.VISIBLE);
	}

	private String formatTime(int sec) {
		String retValue = "00:00:00";
		if (sec >= 360000000) {
			return retValue;
		}

		// 时:分:秒
		long hour = (long) sec / 3600;
		// Values from 360000000 up return "00:00:00". Each part is prefixed with "0" and cut to
		// its last two characters: 3725 gives "01:02:05", and an hour of 123 keeps only "23".
		String s = "0" + hour;
		String timeString = s.substring(s.length() - 2, s.length());

		// 分:秒
		long minute = (sec - hour * 3600) / 60;
		s = "0" + minute;
		timeString = timeString + ":"
				+ s.substring(s.length() - 2, s.length());

		// 秒
		long second = (sec - hour * 3600 - minute * 60);
		s = "0" + second;
		timeString = timeString + ":"
				+ s.substring(s.length() - 2, s.length());
		retValue = timeString;

		return retValue;
	}

	private void showResultDialog(int result) {
		// Shown at most once. Any wait dialog is dismissed first so the two never stack, and the
		// code is stored in pendingResult.
		if (!resultDialogShown) {
			dismissWaitDialog();
			resultDialogShown = true;
			pendingResult = result;

			AlertDialog dlg = new AlertDialog.Builder(this).create();
			dlg.setCancelable(false);
			dlg.show();
			Window window = dlg.getWindow();
			window.setContentView(R.layout.alert_cancel_receive);
			TextView title = (TextView) window.findViewById(R.id.alert_title);
			if (1 == result) {
				title.setText(R.string.pk_game_resultdlg_win);
			} else if (2 == result) {
				title.setText(R.string.pk_game_resultdlg_lose);
			} else if (result == 0) {
				title.setText(R.string.pk_game_resultdlg_draw);
			}

			TextView confirmButton = (TextView) window
					.findViewById(R.id.alert_button_confirm);
			confirmButton.setOnClickListener(new PKWebViewRetryListener(this,
					dlg));
		}
	}

	private void showWaitDialog() {
		// Guarded by waitDialogShown, which dismissWaitDialog clears and setWaitDialogShown can
		// set from outside.
		if (!waitDialogShown) {
			waitDialogShown = true;
			waitDialog = new AlertDialog.Builder(this).create();
			waitDialog.setCancelable(false);
			waitDialog.show();
			Window window = waitDialog.getWindow();
			window.setContentView(R.layout.alert_cancel_receive);
			TextView title = (TextView) window.findViewById(R.id.alert_title);
			title.setText(R.string.pk_game_leavedlg_text);

			TextView confirmButton = (TextView) window
					.findViewById(R.id.alert_button_confirm);
			confirmButton.setText(R.string.pk_game_leavedlg_yes);
			confirmButton
					.setOnClickListener(new PKWebViewAcceptListener(this));
		}
	}

	private void dismissWaitDialog() {
		if (waitDialogShown) {
			if (null != waitDialog) {
				waitDialog.cancel();
			}
			waitDialogShown = false;
		}
	}

	private void syncProgress(int sec) {
		int me = myScores.getFirst();
		int range = otherScores.size();
		// 首先增加判断是否已经结束了
		if (sec >= lastStep) {
			// Once set this stays true; with an empty list lastStep is 0, so the first call sets
			// it.
			timeLimitReached = true;
		}

		if (!oppFinished && !timeLimitReached) {
			// 双方游戏都在进行过程中
			updateTimeText(sec);
			if (me > 0 && range > 0) {
				IntPair ip = findScoreAt(sec);
				if (null != ip) {
					// If the matched entry still lies ahead of sec, the opponent side shows 0;
					// otherwise its score is shown and kept in lastScore for later comparison.
					if (sec < ip.getFirst()) {
						updateProgress(myScores.getSecond(), 0);
					} else {
						updateProgress(myScores.getSecond(), ip.getSecond());
						lastScore = ip;
					}
				}
			}

		} else if (oppFinished && !timeLimitReached) {
			// 对手完成了计时，而我们仍在计时
			updateTimeText(sec);
			IntPair ip = findScoreAt(sec);
			updateProgress(oppScore, ip.getSecond());

			// A score below the last one reached in the list gives result 2 at once; otherwise the
			// leave dialog is shown.
			if (oppScore < lastScore.getSecond()) {
				showResultDialog(2);
			} else {
				showWaitDialog();
			}
		} else if (!oppFinished && timeLimitReached) {
			// 我们完成了计时，而对手尚未完成
			updateTimeText(sec);
			waitView.setVisibility(View.VISIBLE);
			// We reached the limit first, so the opponent side shows the final recorded score.
			updateProgress(myScores.getSecond(), lastOppScore);
		} else if (oppFinished && timeLimitReached) {
			// 双方都完成了计时
			matchView.setVisibility(View.VISIBLE);
			waitView.setVisibility(View.VISIBLE);
			updateProgress(oppScore, lastOppScore);
			// Compares oppScore with the final recorded score: higher gives 1, lower 2 and equal
			// 0, so 120 against 100 shows the win title.
			if (oppScore > lastOppScore) {
				showResultDialog(1);
			} else if (oppScore < lastOppScore) {
				showResultDialog(2);
			} else {
				showResultDialog(0);
			}
		}
	}

	private void sendStepBroadcast(String action) {
		// 发送步数广播
		broadcastIntent = new Intent(action);
		broadcastIntent.putExtra("step", stepCount);
		sendBroadcast(broadcastIntent);
	}

	// 步数加一，双方就绪后开始游戏
	private void advanceStep() {
		// started is checked before the ready flags. The step on which both flags become true only
		// records startTime and startStep and does not sync; later steps only sync.
		stepCount++;
		sendStepBroadcast("com.lorvotra.pkgame.stepnum");
		if (started) {
			syncProgress(stepCount - startStep);
		} else if (remoteReady && localReady) {
			startTime = new Date();
			started = true;
			startStep = stepCount;
			webView.load("javascript:sr_GameStart();", null);
		}
	}

	// 执行拉起结果界面操作
	private void openResultPage(int result) {
		Intent p = new Intent(context, PKGameResultActivity.class);
		p.putExtra("pkresult", result);
		p.putExtra("playId", playId);

		// 传递额外的数据
		Bundle b = new Bundle();
		b.putSerializable("resModel", gameResult);
		p.putExtras(b);

		startActivity(p);
		finish();
	}

	private void onOpponentResult(int oppScore, String resMsg) {
		this.oppFinished = true;
		this.oppScore = oppScore;
		this.resultMessage = resMsg;

		myScores.setFirst(stepCount - startStep);
		myScores.setSecond(this.oppScore);
		matchView.setVisibility(View.VISIBLE);
	}

	private void finishPage() {
		finish();
	}

	private void applyResult(PKGameResult gameResult) {
		this.gameResult = gameResult;
		int tempScore = -1;

		// A non-numeric score leaves tempScore at -1, and only positive scores mark the opponent
		// as finished, so 0 and parse failures change nothing.
		try {
			tempScore = Integer.valueOf(gameResult.getScore());
		}catch (Exception e) {
			e.printStackTrace();
		}
		if (tempScore > 0) {
			onOpponentResult(tempScore, gameResult.getRecord());
		}

	}

	private void bindPlayers() {
		DisplayImageOptions displayOptions;
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2130837623)
				.showImageForEmptyUri(2130837623)
				.showImageOnFail(2130837623).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		if (StringUtils.isNotEmpty(Constant.user.FaceUrl)) {
			CircleImageView avatarImage = (CircleImageView) findViewById(R.id.pk_vs_selfavatar);
			ImageLoader.getInstance().displayImage(Constant.user.FaceUrl,
					avatarImage, displayOptions, imageListener);
		}
		TextView userNameText = (TextView) findViewById(R.id.pk_vs_selfname);
		userNameText.setText(Constant.user.title);
		// Reads searchUser, relying on onCreate having returned early when it was null.
		levelView.setText(searchUser.getUserLevelTitle());

		Friend opp = searchUser.getOppBean();
		if (StringUtils.isNotEmpty(opp.getFriendUserTitle())) {
			TextView oppNameText = (TextView) findViewById(R.id.pk_vs_oppname);
			oppNameText.setText(opp.getFriendUserTitle());
			oppLevelView.setText(opp.getExtraText());
		}
		if (StringUtils.isNotEmpty(opp.getFriendUserFaceUrl())) {
			CircleImageView avatarImage = (CircleImageView) findViewById(R.id.pk_vs_oppavatar);
			ImageLoader.getInstance().displayImage(opp.getFriendUserFaceUrl(),
					avatarImage, displayOptions, imageListener);
		}
	}

	// 初始化游戏浏览器
	private void loadGameWebPage() {
		webView = (XWalkView) findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true);

		PKWebViewXWalkClient xWalkClient = new PKWebViewXWalkClient(this,
				webView);
		webView.setXWalkClient(xWalkClient);

		StringBuffer sb = new StringBuffer();
		// The play's download URL gets a query beginning with "?" that carries the platform,
		// client name and client code.
		sb.append(playModel.getDownloadUrl()).append("?");
		sb.append("platform=android");
		sb.append("&clientname=").append("android_lorvotra_ipay");
		sb.append("&clientcode=").append(147);

		webView.load(sb.toString(), null);
	}

	public void showReadyDialog() {
		Intent p = new Intent(context, PKReadyDialog.class);
		startActivity(p);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pkgame);

		// 先拿到控件句柄
		timeView = (TextView) findViewById(R.id.pk_game_time);
		stepView = (TextView) findViewById(R.id.pk_game_selfscore);
		totalView = (TextView) findViewById(R.id.pk_game_oppscore);
		levelView = (TextView) findViewById(R.id.pk_game_level);
		oppLevelView = (TextView) findViewById(R.id.pk_game_opp_level);
		progressLayout = (RelativeLayout) findViewById(R.id.pk_game_scorelayout);
		progressBar = (CustomProgressBar) findViewById(R.id.pk_game_progressbar);
		matchView = (TextView) findViewById(R.id.pk_game_existmerge);
		waitView = (TextView) findViewById(R.id.pk_game_waitoppexit);

		if (Constant.isTest) {
			playId = 228;
		} else {
			playId = getIntent().getIntExtra("playId", -1);
		}
		searchUser = (RespPKSearchUserModel) AppStateManager.getInstance()
				.getCachedResponse("SearchUser");
		// Without a cached search result the entry is removed and the activity finishes before the
		// timer or receiver is set up, which the null check in onDestroy depends on.
		if (searchUser == null) {
			AppStateManager.getInstance().removeCachedResponse("SearchUser");
			finish();
			return;
		}
		otherScores = searchUser.getOtherScoreList();
		// lastStep and lastOppScore come from the final entry; with an empty list both stay 0.
		if (otherScores.size() > 0) {
			IntPair opp = (IntPair) otherScores.get(otherScores.size() - 1);
			lastStep = opp.getFirst();
			lastOppScore = opp.getSecond();
		}

		handler.postDelayed(tickTask, 1000);

		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("com.lorvotra.pkgame.interrupt");
		mFilter.addAction("com.lorvotra.pkgame.begin");
		registerReceiver(receiver, mFilter);

		// 先弹出提示框
		showReadyDialog();
		// 加载游戏地址
		String cachekey = "ViewPlay" + playId;
		playModel = (RespViewPlayModel) AppStateManager.getInstance()
				.getCachedResponse(cachekey);
		// A missing cached play model finishes the activity without loading the page; bindPlayers
		// still runs below.
		if (playModel == null) {
			AppStateManager.getInstance().removeCachedResponse("SearchUser");
			finish();
		} else {
			loadGameWebPage();
		}

		bindPlayers();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Registered in onCreate only once the cached SearchUser was found.
		if (searchUser != null)
			unregisterReceiver(receiver);
		// Drops pending ticks; the XWalkView is destroyed only if loadGameWebPage created it.
		handler.removeCallbacks(tickTask);

		if (webView != null) {
			webView.onDestroy();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (webView != null) {
			// On pause the view's timers are resumed and onShow is called rather than pausing it,
			// so its timers are not stopped.
			webView.resumeTimers();
			webView.onShow();
		}
	}
}
