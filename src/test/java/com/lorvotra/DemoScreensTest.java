/*
 * Opens each test and demo screen with StartTest.open, as the app would, and checks its views,
 * toasts, web view URLs, and the effects on the stub server and the ad server. Logging in, dialog
 * taps and gallery picks come from ProfileJobsTest. waitUntil polls for work the screens finish in
 * the background. tap and pullDown send raw MotionEvents, so views that act on touches see the
 * same sequence of events a finger would produce.
 */
package com.lorvotra;

import static com.lorvotra.AppTestSupport.waitUntil;
import static com.lorvotra.ProfileJobsTest.loggedIn;
import static com.lorvotra.StartTest.open;
import static com.lorvotra.StartTest.started;
import static com.lorvotra.ProfileJobsTest.tapDialogItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrovan.MyRadio;
import com.fenrovan.MyText;
import com.fenrovan.MyUCActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvotra.activity.AccountActivity;
import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.ActListActivity;
import com.lorvotra.activity.GameHtml5Activity;
import com.lorvotra.activity.MessageTabActivity;
import com.lorvotra.activity.PullToRefreshListActivity;
import com.lorvotra.activity.dynamic.DynamicInfoActivity;
import com.lorvotra.activity.game.WebViewDefaultGameActivity;
import com.lorvotra.activity.game.WebViewTestActivity;
import com.lorvotra.activity.temp_face;
import com.lorvotra.activity.temp_weibo;
import com.lorvotra.activity.tempstart;
import com.lorvotra.model.Constant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;
import stubserver.ad.AdServer;

/** The test and demo screens, each opened from an intent as the app would open it. */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {
	/**
	 * The ad stub; bids are counted before and after a screen opens to tell whether that screen
	 * asked for an ad.
	 */
	private static AdServer ads;

	@BeforeClass
	public static void startServers() {
		// Reuses ProfileJobsTest's server setup, so logins made with loggedIn work here too.
		ProfileJobsTest.startServer();
		ads = AppTestSupport.adServer();
	}

	/** A finger put down and lifted on the view. */
	private static void tap(View v) {
		// Both events share down time t; the up comes 50 ms later at the same point (0, 0).
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/** A finger dragged 400 px down from the top of the view. */
	private static void pullDown(View v) {
		// The finger goes down at (10, 0), passes y 200 and lifts at y 400, each step 50 ms apart.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void widgetDemoReactsToTaps() {
		MyUCActivity demo = open(MyUCActivity.class, new Intent());
		MyRadio first = (MyRadio) demo.findViewById(R.id.myradio1);
		MyRadio second = (MyRadio) demo.findViewById(R.id.myradio2);
		// The first radio starts checked; tapping the second moves the check, so the two act as a
		// group, and the tapped one's value appears as a toast.
		assertTrue(first.isChecked());
		tap(second);
		assertTrue(second.isChecked());
		assertFalse(first.isChecked());
		assertEquals("bb", toast());

		demo.findViewById(R.id.btn_checkbox).performClick();
		// The check-box button reports the ticked pairs: two before the third box is tapped and
		// three after.
		assertEquals("[a=1, b=2]", toast());
		tap(demo.findViewById(R.id.mycheckbox3));
		demo.findViewById(R.id.btn_checkbox).performClick();
		assertEquals("[a=1, b=2, c=3]", toast());
		assertEquals(Color.BLACK, ((TextView) ((ViewGroup) demo.findViewById(R.id.mycheckbox1)).getChildAt(0)).getCurrentTextColor());

		// The multi-choice field: a tap on it opens the check-box dialog, whose OK writes the ticked values.
		MyText planets = (MyText) demo.findViewById(R.id.mytext2);
		tap(planets);
		// The dialog's OK is found by its ClickTarget.LeftButton tag, since the dialog's view
		// holds no id the test can use.
		View ok = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(ClickTarget.LeftButton);
		assertNotNull("the dialog's OK button", ok);
		ok.performClick();
		assertEquals("[火星]", planets.getText());

		tap(demo.findViewById(R.id.aa));
		assertEquals("click", toast());
		View rich = demo.findViewById(R.id.myrichbutton1);
		tap(rich);
		// The rich button's toast is its own toString.
		assertEquals(rich.toString(), toast());
	}

	@Test
	public void tempFaceUploadsAPictureThatTheServerStores() throws Exception {
		// The face flow: tap the image, pick the gallery item, choose a picture, confirm; the
		// server then marks the user's face as changed and stores a URL containing the user's id.
		User u = loggedIn("13900001501");
		temp_face face = open(temp_face.class, new Intent());
		face.faceImage.performClick();
		tapDialogItem("选择本地图片");
		ProfileJobsTest.pickFromGallery(face, started(face));
		tapDialogItem("确定");
		waitUntil("the face upload", () -> u.modifiedFace);
		assertTrue(u.faceUrl.contains("profileimg/" + u.id + "-Face-"));
		// The device's saved user takes up the new face URL only later, so this is waited for as
		// well.
		waitUntil("the face saved", () -> Constant.user.FaceUrl.endsWith("img4/face.jpg"));
	}

	@Test
	public void webViewScreensLoadTheirPages() {
		GameHtml5Activity snake = open(GameHtml5Activity.class, new Intent());
		WebView snakeView = (WebView) snake.findViewById(R.id.web_webview);
		assertEquals("http://games.example/jnmo/snake/begin.html", shadowOf(snakeView).getLastLoadedUrl());
		View loading = snake.findViewById(R.id.loading_layout);
		assertEquals(View.VISIBLE, loading.getVisibility());
		// Calling the client's onPageFinished by hand stands in for the load finishing, and it
		// hides the loading layout.
		shadowOf(snakeView).getWebViewClient().onPageFinished(snakeView, shadowOf(snakeView).getLastLoadedUrl());
		assertEquals(View.GONE, loading.getVisibility());

		WebViewTestActivity test = open(WebViewTestActivity.class, new Intent());
		WebView testView = (WebView) test.findViewById(R.id.myWebView);
		assertEquals("https://test.gamehost.example/jnmo/cat/index.html", shadowOf(testView).getLastLoadedUrl());
		// The test page exposes a WebViewTestHolder to scripts under the name local_obj.
		assertTrue(shadowOf(testView).getJavascriptInterface("local_obj") instanceof WebViewTestHolder);

		activity.Main main = open(activity.Main.class, new Intent());
		// activity.Main puts its WebView straight into the content frame, as that frame's first
		// child.
		WebView page = (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://play.gamesite.example/", shadowOf(page).getLastLoadedUrl());
		assertTrue(shadowOf(page).getWebViewClient() != null);

		// The default game screen shows the game that the game page has loaded.
		loggedIn("13900001502");
		Intent game = new Intent().putExtra("playId", 1);
		// The detail screen for play 1 loads the game and caches the reply as ViewPlay1; the
		// default game screen, opened with the same intent, loads that reply's download URL, which
		// points at the stub server.
		ActActivity detail = open(ActActivity.class, game);
		waitUntil("the game's details", () -> AppStateManager.getInstance().getCachedResponse("ViewPlay1") != null);
		WebViewDefaultGameActivity play = open(WebViewDefaultGameActivity.class, game);
		WebView playView = (WebView) play.findViewById(R.id.webview_inner);
		String url = ((com.lorvotra.model.RespViewPlayModel) AppStateManager.getInstance().getCachedResponse("ViewPlay1"))
				.getDownloadUrl();
		assertTrue(url.startsWith(AppTestSupport.server().baseUrl()));
		assertEquals(url, shadowOf(playView).getLastLoadedUrl());
		detail.finish();
	}

	@Test
	public void demoListsRefreshWhenPulledAndTheOtherScreensOpen() {
		loggedIn("13900001503");
		ActListActivity acts = open(ActListActivity.class, new Intent());
		PullToRefreshListActivity rows = open(PullToRefreshListActivity.class, new Intent());
		ListView rowList = ((PullToRefreshListView) rows.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// The demo list starts with 15 rows; a pull adds one row at the top, giving 16.
		assertEquals(15, rowList.getAdapter().getCount());
		pullDown(acts.refreshListView);
		pullDown(rows.findViewById(R.id.pull_refresh_list));
		// The pull on the event list replaces its rows with a single entry.
		waitUntil("the pulled rows", () -> acts.adapter.getCount() == 1 && rowList.getAdapter().getCount() == 16);
		assertEquals("王明", ActListActivity.getDataList(acts).get(0).get("name"));
		assertEquals("Added after refresh...", rowList.getAdapter().getItem(0));

		// The baseline count, so the wait below needs a new bid made by opening the start sample.
		long bids = ads.count("bid", "YOUR_AD_SLOT_ID");
		open(tempstart.class, new Intent());
		waitUntil("the sample ad's bid", () -> ads.count("bid", "YOUR_AD_SLOT_ID") > bids);

		Class<?>[] screens = { com.fenrovan.TestActivity.class, MessageTabActivity.class, LorvoTraMainActivity.class,
				AccountActivity.class, DynamicInfoActivity.class, temp_weibo.class };
		// Each remaining screen only has to open and stay open.
		for (Class<?> screen : screens) {
			assertFalse(screen.getName(), open(screen.asSubclass(android.app.Activity.class), new Intent()).isFinishing());
		}
	}
}
