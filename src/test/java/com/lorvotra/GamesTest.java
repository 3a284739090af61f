/*
 * Robolectric tests for the game page, the HTML5 game and its score bridge, favourites, search,
 * and giving items to friends. Each test signs in one or more fresh server accounts through login,
 * which creates the account on the server and then logs in the way the app does. Requests are sent
 * with sendModel, and the results are read back through ViewPlay. The screens are driven with
 * clicks, and the Intents they start are handed to the next screen. The later tests also pin the
 * server rules for uploading scores and for transferring items.
 */
package com.lorvotra;

import static com.lorvotra.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.SearchListActivity;
import com.lorvotra.activity.circle.MyFavoriteActivity;
import com.lorvotra.activity.game.MyItemsActivity;
import com.lorvotra.activity.game.WebViewGameActivity;
import com.lorvotra.activity.im.MyFriendsActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.ReqBaseModel;
import com.lorvotra.model.ReqOpFriendModel;
import com.lorvotra.model.ReqToggleUserPlayFavModel;
import com.lorvotra.model.ReqTransferPropsModel;
import com.lorvotra.model.ReqUploadPlayRankModel;
import com.lorvotra.model.ReqViewGameModel;
import com.lorvotra.model.RespViewPlayModel;
import com.lorvotra.model.User;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The game page, HTML5 play and score, favourites, search, items given to a friend. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
	/**
	 * Counts accounts made in this class; it is static, so it keeps rising from test to test and
	 * every account gets a new phone number.
	 */
	private static int phones = 0;

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** A registered account on the server, logged in by the app the way LoginTask does it. */
	private static User login(String title) {
		// %04d pads the counter to four digits: the first call makes "13900070001". From the
		// 10000th call on, the number gets longer.
		String mobile = "1390007" + String.format("%04d", ++phones);
		stubserver.State state = AppTestSupport.server().state();
		// The account's fields are filled while the state's monitor is held, so code that locks
		// the same state never sees a user that is only half set.
		synchronized (state) {
			stubserver.User account = state.newUser();
			account.mobileNo = mobile;
			account.title = title;
			account.setPassword("secret7");
		}
		User typed = new User();
		// The app's login name is the mobile number set on the server account above.
		typed.name = mobile;
		typed.password = "secret7";
		ApiPacket reply = ApiClient.getInstance(context()).login(typed);
		User user = ResponseParser.parseUser(reply.getResponseBody());
		use(user);
		AppStateManager.getInstance().setSpacing(Build.VERSION.SDK_INT);
		return user;
	}

	/** The signed-in user, saved on the device as LoginTask saves it (each screen reads it back). */
	private static void use(User user) {
		// The user is stored in three places, the state manager, Constant.user and the device,
		// because different screens read it from different places.
		AppStateManager.getInstance().setUser(user);
		Constant.user = user;
		user.save(context());
	}

	private static ApiPacket send(ReqBaseModel model) {
		return ApiClient.getInstance(context()).sendModel(model);
	}

	/**
	 * The no value identifies one record; scoreRulesDropARepeatedNoAndKeepTheBest shows that a
	 * second upload with the same no is not counted.
	 */
	private static ApiPacket upload(int playId, String no, int score) {
		ReqUploadPlayRankModel m = new ReqUploadPlayRankModel();
		m.setPlayId(playId);
		m.setNoNum(no);
		m.setScoreNum(score);
		return send(m);
	}

	private static RespViewPlayModel viewPlay(int playId) {
		ReqViewGameModel m = new ReqViewGameModel();
		m.setPlayId(playId);
		return ResponseParser.parseViewPlay(send(m).getResponseBody(), playId);
	}

	/**
	 * Returns only once the leaderboard adapter exists, so callers can read its rows without
	 * racing the load.
	 */
	private static ActivityController<ActActivity> gamePage(int playId) {
		Intent intent = new Intent(context(), ActActivity.class).putExtra("playId", playId);
		ActivityController<ActActivity> page = Robolectric.buildActivity(ActActivity.class, intent).setup();
		ListView ranks = (ListView) page.get().findViewById(R.id.rankList);
		waitUntil("the leaderboard", () -> ranks.getAdapter() != null);
		return page;
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void gamePageShowsLeaderboardAndTheHeartAddsAFavourite() {
		// Ann scores 30 on game 2 and then Bob signs in, so Bob's page shows Ann in the top row.
		login("Ann");
		upload(2, ApiClient.buildNo(), 30);
		login("Bob");
		ActActivity page = gamePage(2).get();
		ListView ranks = (ListView) page.findViewById(R.id.rankList);
		View row = ranks.getAdapter().getView(0, null, ranks);
		assertEquals("Tap Tiles", text(page, R.id.titleText));
		assertEquals("Ann", ((TextView) row.findViewById(R.id.my_business_result_name)).getText().toString());
		assertEquals("30", ((TextView) row.findViewById(R.id.my_business_result_score)).getText().toString());
		assertTrue(viewPlay(2).getIconUrl().endsWith("img/37474f.png"));

		// Each tap toggles the favourite, and the page's fav field and the server's isFav are
		// expected to change together.
		page.findViewById(R.id.favButton).performClick();
		waitUntil("the favourite", () -> page.fav);
		assertTrue(viewPlay(2).isFav());
		page.findViewById(R.id.favButton).performClick();
		waitUntil("the favourite removed", () -> !page.fav);
		assertFalse(viewPlay(2).isFav());
	}

	@Test
	public void aGuestsHeartOnlyRedrawsThePage() {
		// Clearing Constant.user first makes autoLogin sign in a guest instead of the last
		// account.
		Constant.user = new User();
		User guest = ResponseParser.parseUser(ApiClient.getInstance(context()).autoLogin().getResponseBody());
		use(guest);
		AppStateManager.getInstance().setSpacing(Build.VERSION.SDK_INT);
		ActActivity page = gamePage(1).get();
		page.findViewById(R.id.favButton).performClick();
		// Runs every task that is waiting, with no wait for a change, because nothing should
		// change: a guest's tap saves no favourite.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(page.fav);
		assertFalse(viewPlay(1).isFav());
	}

	@Test
	public void aScoreReportedThroughTheBridgeBecomesMyBest() throws Exception {
		login("Cid");
		ActivityController<ActActivity> page = gamePage(3);
		// The play button opens the HTML5 game, and the game page is paused and stopped, as when
		// the user leaves it.
		page.get().findViewById(R.id.actionButton).performClick();
		Intent play = shadowOf(page.get()).getNextStartedActivity();
		assertEquals(WebViewGameActivity.class.getName(), play.getComponent().getClassName());
		page.pause().stop();

		WebViewGameActivity game = Robolectric.buildActivity(WebViewGameActivity.class, play).setup().get();
		WebView web = (WebView) game.findViewById(R.id.webView);
		String loaded = shadowOf(web).getLastLoadedUrl();
		assertTrue(loaded, loaded.endsWith("games/3/index.html?platform=android&clientname=android_lorvotra_ipay&clientcode=147"));
		// The game host's page reports its score by loading the bridge address; the web view hands
		// each load to the game's client.
		String page3;
		// Fetches the loaded page from the server to check that it is the real game page, which
		// loads play.js.
		try (InputStream in = new URL(loaded).openStream()) {
			page3 = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		assertTrue(page3.contains("play.js"));
		// A bridge address with score 42; %2C decodes to a comma, so record is "1,2".
		String bridge = AppTestSupport.server().baseUrl() + "PlayDeal.aspx?op=score&score=42&record=1%2C2&title=Number%20Slide&rnd=0.3";
		// Calls the client's onLoadResource directly, the call the web view makes for each
		// resource it loads.
		shadowOf(web).getWebViewClient().onLoadResource(web, bridge);
		waitUntil("the uploaded score", () -> "42".equals(viewPlay(3).getMyBestScore()));

		// Bringing the page back reloads ViewPlay, so Cid's 42 is expected as the best score and
		// rank 1.
		page.restart().resume();
		waitUntil("the new best on the page", () -> "42".equals(text(page.get(), R.id.myScoreText)));
		assertEquals("1", text(page.get(), R.id.myRankText));
	}

	@Test
	public void scoreRulesDropARepeatedNoAndKeepTheBest() {
		login("Dee");
		String no = ApiClient.buildNo();
		// Both uploads with the same no succeed, but 90 is not kept: the best stays 50. A new no
		// with 20 becomes the latest score only. playId 99 is refused.
		assertTrue(upload(1, no, 50).isSuccess());
		assertTrue(upload(1, no, 90).isSuccess());
		upload(1, ApiClient.buildNo(), 20);
		RespViewPlayModel mine = viewPlay(1);
		assertEquals("50", mine.getMyBestScore());
		assertEquals("20", mine.getMyScore());
		assertFalse(upload(99, ApiClient.buildNo(), 5).isSuccess());
	}

	@Test
	public void favouritesScreenListsTheGameAndOpensIt() {
		login("Eve");
		// The favourite is set by a direct request, not from the UI, so only the favourites screen
		// itself is tested.
		ReqToggleUserPlayFavModel fav = new ReqToggleUserPlayFavModel();
		fav.setPlayId(1);
		send(fav);
		MyFavoriteActivity screen = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.lstFans);
		waitUntil("the favourites", () -> list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Snake", ((TextView) row.findViewById(R.id.text_row)).getText().toString());

		list.performItemClick(row, 0, 0);
		Intent open = shadowOf(screen).getNextStartedActivity();
		assertEquals(ActActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(1, open.getIntExtra("playId", 0));
	}

	@Test
	public void searchFindsAGameByAWordOfItsTitle() {
		login("Fay");
		SearchListActivity screen = Robolectric.buildActivity(SearchListActivity.class).setup().get();
		EditText input = (EditText) screen.findViewById(R.id.editText);
		input.setText("slide");
		// ENTER starts the search, and the lower-case word "slide" is expected to match "Number
		// Slide".
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		ListView list = (ListView) screen.findViewById(R.id.listView);
		waitUntil("the found game", () -> list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Number Slide", ((TextView) row.findViewById(R.id.gamePlayItemTitle)).getText().toString());
		row.findViewById(R.id.listDetailItemAction).performClick();
		assertEquals(3, shadowOf(screen).getNextStartedActivity().getIntExtra("playId", 0));
	}

	@Test
	public void anItemGivenToEachOfTwoFriendsLowersMyCount() {
		User gil = login("Gil");
		// One request object is reused and only its target changes: Hal and Hank each send it for
		// Gil, and after use(gil) Gil sends it for each of them.
		ReqOpFriendModel follow = new ReqOpFriendModel(1);
		follow.setUserID(String.valueOf(gil.userId));
		User hal = login("Hal");
		send(follow);
		User hank = login("Hank");
		send(follow);
		// Switches the signed-in user back to Gil without logging in again.
		use(gil);
		follow.setUserID(String.valueOf(hal.userId));
		send(follow);
		follow.setUserID(String.valueOf(hank.userId));
		send(follow);

		ActivityController<MyItemsActivity> items = Robolectric.buildActivity(MyItemsActivity.class).setup();
		ListView list = (ListView) items.get().findViewById(R.id.listview);
		waitUntil("my items", () -> list.getAdapter().getCount() == 2);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Extra life(3)", ((TextView) row.findViewById(R.id.cache_row_title)).getText().toString());
		// The row's action button starts the friend picker; the item screen is paused and stopped
		// while the picker is in front.
		row.findViewById(R.id.message_action_text).performClick();
		Intent pick = shadowOf(items.get()).getNextStartedActivity();
		items.pause().stop();

		MyFriendsActivity friends = Robolectric.buildActivity(MyFriendsActivity.class, pick).setup().get();
		ListView people = (ListView) friends.findViewById(R.id.listView);
		// Both friends must be laid out as children, because the loop below reaches them through
		// getChildAt.
		waitUntil("my friends, both shown", () -> people.getChildCount() == 2);
		String sent = context().getString(R.string.ga_transferprops_success);
		for (int i = 0; i < 2; i++) {
			View friend = people.getChildAt(i);
			assertEquals(i == 0 ? "Hal" : "Hank", ((TextView) friend.findViewById(R.id.cache_row_title)).getText().toString());
			assertTrue(friend.findViewById(R.id.message_action_text).isShown());
			// The count is taken before the click, so the wait needs a new toast and is not met by
			// an earlier one with the same text.
			int toasts = ShadowToast.shownToastCount();
			friend.findViewById(R.id.message_action_text).performClick();
			waitUntil("the sent message", () -> ShadowToast.shownToastCount() > toasts && sent.equals(ShadowToast.getTextOfLatestToast()));
		}

		// Coming back reloads the items: 3 minus one each for Hal and Hank leaves 1.
		items.restart().resume();
		waitUntil("the lowered count", () -> "Extra life(1)".equals(((TextView) list.getAdapter()
				.getView(0, null, list).findViewById(R.id.cache_row_title)).getText().toString()));

		// Two more for Hal: the last one I have goes, the next is refused with the server's message.
		for (String expected : new String[] { sent, "You don't have that many of Extra life." }) {
			int toasts = ShadowToast.shownToastCount();
			// Child 0 is Hal, as the loop above checked.
			people.getChildAt(0).findViewById(R.id.message_action_text).performClick();
			waitUntil(expected, () -> ShadowToast.shownToastCount() > toasts && expected.equals(ShadowToast.getTextOfLatestToast()));
		}
	}

	@Test
	public void transferChecksTheCountAndTheReceiver() {
		User ian = login("Ian");
		User jo = login("Jo");
		ReqTransferPropsModel give = new ReqTransferPropsModel();
		// Jo signed in last, so Jo gives to Ian. Giving 2 succeeds, and the same request then
		// fails because the count is already lower. Giving to Jo himself is refused.
		give.setToUserID(ian.userId);
		give.setUserPropsID(firstPropsId());
		give.setCount(2);
		assertTrue(send(give).isSuccess());
		assertFalse(send(give).isSuccess());
		give.setCount(1);
		give.setToUserID(jo.userId);
		assertFalse(send(give).isSuccess());
	}

	private static int firstPropsId() {
		ApiPacket reply = ApiClient.getInstance(context()).sendCommand("QueryUserProps");
		// Takes the entry at index 1 of the props list, not the first entry.
		return ((PropsItem) com.lorvotra.model.RespQueryUserPropsModel.paresResp(reply.getResponseBody())
				.getPropInfoList().get(1)).getId();
	}

	@Test
	public void bridgeAddressIsReadParameterByParameter() {
		// PKGameResult reads the address one parameter at a time: %20 is decoded, an empty
		// sharedesc gives "", and url, which is absent, gives null.
		PKGameResult result = new PKGameResult("lorvotra://host/PlayDeal.aspx?op=score&score=12&title=Tap%20Tiles&sharedesc=");
		assertEquals("score", result.getOp());
		assertEquals("12", result.getScore());
		assertEquals("Tap Tiles", result.getTitle());
		assertEquals("", result.getShareDesc());
		assertNull(result.getUrl());
	}
}
