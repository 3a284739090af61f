/*
 * Covers sharing to WeChat and Weibo, the about page, push binding and a notification from
 * MessageService, new-data badges, the location screen and the usage log. Accounts are created
 * straight in the server State with phone numbers from a class counter and logged in through
 * ApiClient. use() makes a user current in AppStateManager, Constant.user and storage, so a test
 * can act as one account and then switch back. Share flows go through the chooser dialog and, for
 * WeChat, a round trip through WXEntryActivity, and their outcome is read from toasts.
 * Asynchronous work is awaited with waitUntil or by advancing the main looper.
 */
package com.lorvotra;

import static com.lorvotra.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.activity.AboutUSActivity;
import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.GuideActivity;
import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.activity.circle.CircleIndexActivity;
import com.lorvotra.activity.circle.LocationActivity;
import com.lorvotra.activity.game.WebViewGameActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.ReqAddPictureLikeModel;
import com.lorvotra.model.ReqAddPictureModel;
import com.lorvotra.model.ReqUploadPlayRankModel;
import com.lorvotra.model.RespAddPictureModel;
import com.lorvotra.model.User;
import com.lorvotra.service.MessageService;
import com.lorvotra.wxapi.WXEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;

/** Sharing, the about page, push and the message socket, new data, location, the usage log. */
@RunWith(RobolectricTestRunner.class)
public class SharePushTest {
	/**
	 * Shared by all tests in the class and incremented before use, so the first account gets
	 * 13900130001. Past 9999 the suffix grows to five digits.
	 */
	private static int phones = 0;

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Takes the State lock because the server object is shared. It returns the server-side
	 * account, whose mobileNo is the login name.
	 */
	private static stubserver.User account(String title, String password) {
		stubserver.State state = AppTestSupport.server().state();
		synchronized (state) {
			stubserver.User account = state.newUser();
			account.mobileNo = "1390013" + String.format("%04d", ++phones);
			account.title = title;
			account.setPassword(password);
			return account;
		}
	}

	/** Logs in as the account through the API, the way LoginTask does, and keeps the user on the device. */
	private static User logIn(stubserver.User account, String password) {
		User typed = new User();
		typed.name = account.mobileNo;
		typed.password = password;
		// The login reply, parsed, becomes the device user; the password is passed separately
		// because the server account stores it only through setPassword.
		User user = ResponseParser.parseUser(ApiClient.getInstance(context()).login(typed).getResponseBody());
		use(user);
		return user;
	}

	/**
	 * Switches the current user without any server call, which is how a test acts as a second
	 * account and then returns to the first.
	 */
	private static void use(User user) {
		AppStateManager.getInstance().setUser(user);
		Constant.user = user;
		user.save(context());
		AppStateManager.getInstance().setSpacing(Build.VERSION.SDK_INT);
	}

	/** Taps an entry of the share chooser (0 WeChat friend, 1 Moments, 2 Weibo) the way a finger does. */
	private static void pickShareTarget(int position) {
		// Takes the first ListView in the latest dialog, builds the row at position straight from
		// its adapter, and sends an ACTION_UP at 0,0 to that row.
		ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
		View row = list.getAdapter().getView(position, null, list);
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/**
	 * Depth-first, with the root checked first; returns the first view of the type in child order,
	 * or null.
	 */
	private static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v)) {
			return type.cast(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * True when any TextView in the tree shows exactly text. The loop condition rechecks
	 * instanceof, so a plain view skips the loop.
	 */
	private static boolean shows(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return true;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (shows(((ViewGroup) v).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	/** WeChat's round trip: the share request, then the stand-in's call-back into WXEntryActivity. */
	private static void throughWeChat(Activity from) {
		// getNextStartedActivity consumes the Intent, so the second call reads the one
		// WXEntryActivity started in its turn.
		Intent request = shadowOf(from).getNextStartedActivity();
		assertEquals(WXEntryActivity.class.getName(), request.getComponent().getClassName());
		WXEntryActivity sender = Robolectric.buildActivity(WXEntryActivity.class, request).setup().get();
		Robolectric.buildActivity(WXEntryActivity.class, shadowOf(sender).getNextStartedActivity()).setup();
	}

	/**
	 * Null when no toast has been shown since the last reset, otherwise the text as a String so
	 * equals works.
	 */
	private static String latestToast() {
		CharSequence t = ShadowToast.getTextOfLatestToast();
		return t == null ? null : t.toString();
	}

	// ---- sharing ----

	@Test
	public void aGameIsSharedToWeChatFriendsAndToWeibo() throws Exception {
		// The game page passes its share details by loading a PlayDeal.aspx URL with op=update.
		// Calling onLoadResource directly hands title, description and the URL-encoded game
		// address to the screen without a page load.
		StartTest.device("share-game");
		logIn(account("Sharer", "share49"), "share49");
		ActActivity page = Robolectric.buildActivity(ActActivity.class,
				new Intent(context(), ActActivity.class).putExtra("playId", 1)).setup().get();
		page.findViewById(R.id.actionButton).performClick();
		Intent play = StartTest.started(page);
		WebViewGameActivity game = Robolectric.buildActivity(WebViewGameActivity.class, play).setup().get();
		WebView web = (WebView) game.findViewById(R.id.webView);
		shadowOf(web).getWebViewClient().onLoadResource(web, AppTestSupport.server().baseUrl()
				+ "PlayDeal.aspx?op=update&title=Snake&sharedesc=Play%20Snake&iconurl=&url="
				+ URLEncoder.encode(AppTestSupport.server().baseUrl() + "games/1/index.html", "UTF-8"));

		// Reset so that the wait sees only this share's toast.
		ShadowToast.reset();
		game.findViewById(R.id.next).performClick();
		pickShareTarget(0);
		throughWeChat(game);
		waitUntil("the WeChat result", () -> "分享成功".equals(latestToast()));

		// Weibo needs no round trip through another activity; its result toast comes straight
		// back.
		game.findViewById(R.id.next).performClick();
		pickShareTarget(2);
		waitUntil("the Weibo result", () -> "Shared to Sina Weibo.".equals(latestToast()));
		// Each success is queued for the usage log as 7/1 with the target (1 WeChat friend, 3 Weibo).
		String records = AppStateManager.getInstance().drainRecords().toString();
		assertTrue(records, records.contains("{\"OpID1\":7,\"OpID2\":1,\"OpID3\":1,\"TableID\":1,\"ParaString1\":\"Play\"")
				&& records.contains("{\"OpID1\":7,\"OpID2\":1,\"OpID3\":3,\"TableID\":1,\"ParaString1\":\"Play\""));
	}

	@Test
	public void theShareTextComesFromGetShareDescAndAnUnknownGameIsRefused() {
		// share("Play", 1) fetches game 1 before opening the chooser, and the WeChat request
		// carries that game's title, share text and URL. An id the server does not know (99)
		// brings a message dialog instead.
		StartTest.device("share-desc");
		logIn(account("Texter", "share49"), "share49");
		android.os.Bundle done = new android.os.Bundle();
		done.putString("IsDone", "0");
		UserToDoActivity todo = Robolectric.buildActivity(UserToDoActivity.class,
				new Intent(context(), UserToDoActivity.class).putExtra(Constant.activityData, done)).setup().get();
		todo.resultHelper.share("Play", 1);
		// Polled because the chooser opens only after the share text has been fetched.
		waitUntil("the share chooser", () -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing());
		pickShareTarget(0);
		Intent request = shadowOf(todo).getNextStartedActivity();
		assertEquals("Snake", request.getStringExtra("title"));
		assertEquals("Eat, grow, don't bite yourself.", request.getStringExtra("text"));
		assertTrue(request.getStringExtra("url").endsWith("games/1/index.html"));

		todo.resultHelper.share("Play", 99);
		waitUntil("the refusal", () -> StartTest.latestMessageDialog() != null);
		assertTrue(shows(StartTest.latestMessageDialog().getWindow().getDecorView(), "This game no longer exists."));
	}

	@Test
	public void aWeiboAuthorizationThatComesBackExpiredSharesNothing() throws Exception {
		StartTest.device("share-expired");
		logIn(account("Late", "share49"), "share49");
		// Overwrites the saved Weibo token with an expiry of 0 and empty strings, so choosing
		// Weibo starts an authorization. The property sets that authorization's expires_in to 0.
		ShareManager.getInstance(context()).saveToken(0, "", "");
		System.setProperty("lorvotra.weibo.expires_in", "0");
		try {
			Activity host = Robolectric.buildActivity(AboutUSActivity.class).setup().get();
			ShareManager2 share = new ShareManager2(host);
			ShadowToast.reset();
			share.showShareDialog();
			pickShareTarget(2);
			waitUntil("the authorization failure", () -> "Sina Weibo authorization failed: 授权失败".equals(latestToast()));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// One more second of looper time still leaves exactly two toasts, so nothing was
			// shared after the failure.
			assertEquals("no share after the failure", 2, ShadowToast.shownToastCount());
		} finally {
			// Cleared in finally so other tests get the default expiry even if this one fails.
			System.clearProperty("lorvotra.weibo.expires_in");
		}
	}

	@Test
	public void aWeiboShareThatFailsWithAPercentSignShowsTheError() {
		StartTest.device("share-full");
		logIn(account("Full", "share49"), "share49");
		ShareManager2 share = new ShareManager2(StartTest.open(SelfInfoActivity.class, new Intent()));
		WeiboResult failed = new WeiboResult();
		failed.hint = "Sina";
		failed.error = "100% full";
		ShadowToast.reset();
		// The error contains a percent sign, and the expected toast shows it verbatim after the
		// hint and a colon.
		share.sendResultMessage(failed); // as the Weibo share thread reports a refused post
		// Runs the message posted to the main thread so the toast is shown.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Sharing to Sina Weibo failed:100% full", latestToast());
	}

	// ---- the about page ----

	@Test
	public void theAboutPageShowsTheContactsAndTheAppIsSharedToMoments() {
		StartTest.device("share-app");
		stubserver.User me = account("Fan", "share50");
		// The first start goes to the guide screen, and StartTest.logIn then signs in through the
		// login screen.
		StartTest.follow(StartTest.open(SplashActivity.class, new Intent()), GuideActivity.class);
		StartTest.logIn(me.mobileNo, "share50");

		SelfInfoActivity self = StartTest.open(SelfInfoActivity.class, new Intent());
		self.clickAboutUs(null);
		AboutUSActivity about = StartTest.follow(self, AboutUSActivity.class);
		// The contact values must match what the test server returns for the about page.
		assertEquals("100200300", ((TextView) about.findViewById(R.id.qqText)).getText().toString());
		assertEquals("400-000-0000", ((TextView) about.findViewById(R.id.phoneText)).getText().toString());
		assertEquals("lorvotra", ((TextView) about.findViewById(R.id.weiboText)).getText().toString());

		ShadowToast.reset();
		self.findViewById(R.id.lmain_itemShare).performClick();
		pickShareTarget(1);
		throughWeChat(self);
		waitUntil("the WeChat result", () -> "分享成功".equals(latestToast()));

		// Shared again after the cached login is gone (e.g. the cache has been cleared).
		ShadowToast.reset();
		// The second share runs without the cached "Login" reply and must still succeed.
		AppStateManager.getInstance().removeCachedResponse("Login");
		self.findViewById(R.id.lmain_itemShare).performClick();
		pickShareTarget(1);
		throughWeChat(self);
		waitUntil("the WeChat result without a cached login", () -> "分享成功".equals(latestToast()));
	}

	// ---- push and the message socket ----

	@Test
	public void pushBindsTheTokenAndAPassedScoreArrivesAsANotificationThatOpensTheGame() throws Exception {
		StartTest.device("push-note");
		stubserver.User meAccount = account("Pushed", "push51");
		stubserver.User rivalAccount = account("Rival", "push51");
		StartTest.follow(StartTest.open(SplashActivity.class, new Intent()), GuideActivity.class);
		// The push service answers the bind a moment after the launcher asked for it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		String pushUser = AppStateManager.getInstance().getAppId();
		assertNotNull(pushUser);
		waitUntil("the push token on the server",
				() -> pushUser.equals(AppTestSupport.server().state().devices.get("push-note").pushToken));

		// The first account scores 3 and the rival 5 on game 1. The first account is then made
		// current again, so the service works as the one who was beaten.
		User me = logIn(meAccount, "push51");
		upload(1, 3);
		logIn(rivalAccount, "push51");
		upload(1, 5);
		use(me);

		MessageService service = Robolectric.buildService(MessageService.class).create().get();
		NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
		// The loop is stopped in finally, so it also ends when no notification arrives and the
		// wait fails.
		try {
			waitUntil("the notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
		} finally {
			service.preferences = null; // ends the heartbeat loop at its next turn
		}
		Notification note = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Rival beat your best score in Snake.",
				shadowOf(note).getContentText().toString());
		// The notification's saved Intent is replayed through the launcher, which must route to
		// ActActivity with playId 1.
		Intent tap = shadowOf(note.contentIntent).getSavedIntent();
		ActActivity game = StartTest.follow(StartTest.open(SplashActivity.class, tap), ActActivity.class);
		assertEquals(1, game.getIntent().getIntExtra("playId", 0));
	}

	/**
	 * Uploads one score for the current user with a fresh number from ApiClient.buildNo, and fails
	 * the test if the server refuses.
	 */
	private static void upload(int playId, int score) {
		ReqUploadPlayRankModel m = new ReqUploadPlayRankModel();
		m.setPlayId(playId);
		m.setNoNum(ApiClient.buildNo());
		m.setScoreNum(score);
		assertTrue(ApiClient.getInstance(context()).sendModel(m).isSuccess());
	}

	// ---- new data ----

	@Test
	public void aLikeOnMyPictureShowsOnTheTabBadgeAndTheCircleBar() {
		StartTest.device("new-data");
		stubserver.User meAccount = account("Owner", "data52");
		stubserver.User fanAccount = account("Liker", "data52");
		// The owner posts a picture, a second account likes it, and the owner is made current
		// again before the tab screen polls for new data.
		User me = logIn(meAccount, "data52");
		ReqAddPictureModel add = new ReqAddPictureModel();
		add.setPictureSectionID(1);
		add.setDesc("My snake");
		int pictureId = RespAddPictureModel.paresResp(ApiClient.getInstance(context()).sendModel(add)
				.getResponseBody()).getPictureId();
		logIn(fanAccount, "data52");
		ReqAddPictureLikeModel like = new ReqAddPictureLikeModel();
		like.setPictureId(pictureId);
		assertTrue(ApiClient.getInstance(context()).sendModel(like).isSuccess());
		use(me);

		// The butler is bound before the tab screen is built, so the new-data check it runs can
		// feed the badge.
		AppTestSupport.bindButler();
		TabMainActivity tabs = Robolectric.buildActivity(TabMainActivity.class).setup().get();
		waitUntil("the badge", () -> tabs.badge.getVisibility() == View.VISIBLE);
		assertEquals("1", tabs.badge.getText().toString());
		// The circle bar count comes from the first broadcast with this action; get() throws if
		// none was sent.
		Intent bar = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> "com.lorvotra.circlenewdata.broadcast".equals(i.getAction())).findFirst().get();
		assertEquals(1, bar.getIntExtra("newDataNum", 0));
		CircleIndexActivity circle = Robolectric.buildActivity(CircleIndexActivity.class).setup().get();
		assertTrue(shows(circle.getWindow().getDecorView(), "1条新消息"));

		// A destroyed service no longer listens to the screen.
		long listening = AppTestSupport.receiversFor(Intent.ACTION_SCREEN_OFF);
		Robolectric.buildService(com.lorvotra.bulter.BulterService.class).create().destroy();
		assertEquals(listening, AppTestSupport.receiversFor(Intent.ACTION_SCREEN_OFF));
	}

	@Test
	public void aLoginShowsAnotherPlayersScoreInTheHomeTicker() {
		StartTest.device("ticker");
		stubserver.User meAccount = account("Watcher", "data52");
		logIn(account("Scorer", "data52"), "data52");
		upload(1, 4);
		logIn(meAccount, "data52");
		ApiClient api = ApiClient.getInstance(context());
		// Caches the checkImei reply after the login, and the home screen is built only after
		// that.
		AppStateManager.getInstance().cacheResponse(ResponseParser.parseCheckIMEI(api.checkImei().getResponseBody()));

		IndexPKActivity home = Robolectric.buildActivity(IndexPKActivity.class).setup().get();
		TextView ticker = (TextView) home.findViewById(R.id.adText);
		// The ticker moves to the next item every two seconds of looper time. The loop stops after
		// adList.size() + 1 turns, so a missing entry ends in the assert rather than looping
		// forever.
		for (int turn = 0; turn <= home.adList.size() && !ticker.getText().toString().equals("Scorer scored 4"); turn++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		}
		assertEquals("Scorer scored 4", ticker.getText().toString());
	}

	// ---- location ----

	@Test
	public void theLocationScreenStartsAndStopsLocatingAndShowsTheAddress() {
		// Needs no login. Choosing battery-saving mode updates the status view, and one idle after
		// start delivers a fix whose address and coordinates are stored on the screen and in
		// LorvoTraApplication.
		LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
		screen.findViewById(R.id.Battery_Saving).performClick();
		assertEquals("Battery saving", LocationActivity.getStatusView(screen).getText().toString());
		Button start = LocationActivity.getStartButton(screen);
		start.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("北京市.东城区", ((TextView) screen.findViewById(R.id.location_address)).getText().toString());
		assertEquals("116.4,39.9,0.0", LorvoTraApplication.longAndLatitude);
		assertEquals("Stop locating", start.getText().toString());
		start.performClick();
		assertEquals("Start locating", start.getText().toString());
	}

	// ---- the usage log ----

	@Test
	public void screensEnteredReachTheServerInUserLogAndARefusedCallKeepsThemQueued() {
		StartTest.device("usage-log");
		AppStateManager.getInstance().initCache(context());
		// Empties the queue so that only records from this test remain. An empty User has no
		// server account, so the first call is refused with "99" and the record from opening the
		// about page stays queued.
		AppStateManager.getInstance().drainRecords();
		use(new User());
		Robolectric.buildActivity(AboutUSActivity.class).setup();
		// Refused (99, no account): the records go back to the queue.
		assertEquals("99", ApiClient.getInstance(context()).sendCommand("QueryUserProps").getCode());
		stubserver.State state = AppTestSupport.server().state();
		// Counted after the refused call, so only logs sent by the later, accepted call are
		// searched, for the logger's id with OpID1 6 and OpID2 1.
		int before = state.userLogs.size();

		User logger = logIn(account("Logger", "log54"), "log54");
		assertEquals("00", ApiClient.getInstance(context()).sendCommand("QueryUserProps").getCode());
		assertTrue(state.userLogs.toString(), state.userLogs.stream().skip(before).anyMatch(r -> r.get("UserID").getAsLong() == logger.userId
				&& r.getAsJsonObject("Record").get("OpID1").getAsInt() == 6
				&& r.getAsJsonObject("Record").get("OpID2").getAsInt() == 1));
	}
}
