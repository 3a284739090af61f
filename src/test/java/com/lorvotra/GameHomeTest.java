/*
 * Robolectric tests drive the game home, the category screens and the game list against the test
 * server, and pin the QueryPlay ordering those screens show. Before each test a cached CheckIMEI
 * reply and an auto-login are in place. Each test then builds a screen with setup(), waits until
 * its lists are filled, clicks a row or banner and checks the Intent that was started. The last
 * test calls QueryPlay directly through sendModel and ResponseParser, so the counts the screens
 * expect can be traced to the seed's ordering.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.activity.game.GroupGameDetailListActivity;
import com.lorvotra.activity.game.KindGameActivity;
import com.lorvotra.activity.game.WebViewAdvInnerActivity;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.ReqQueryPlayModel;
import com.lorvotra.view.GameScoreListView;
import com.lorvotra.view.HorzontalLinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game home: game lists, friends row, banners, categories, and the QueryPlay rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameHomeTest {

	/**
	 * Runs once per class, so the server is answering before the first activity is built and
	 * starts its requests.
	 */
	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	/** The start caches CheckIMEI (the banners) and the login's DTDynamic (the ad line) before the game home opens. */
	@Before
	public void startAndLogIn() {
		ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
		// The CheckIMEI reply goes into the cache before any screen exists, because the banner
		// pager reads it during setup with no request of its own.
		AppStateManager.getInstance().cacheResponse(ResponseParser.parseCheckIMEI(api.checkImei().getResponseBody()));
		// The parsed user is thrown away; only the effects of parseUser are needed here.
		ResponseParser.parseUser(api.autoLogin().getResponseBody());
	}

	@Test
	public void gameHomeListsGamesAndPlayersAndOpensAGame() {
		// setup() runs create, start and resume, which is what starts the list requests.
		IndexPKActivity home = Robolectric.buildActivity(IndexPKActivity.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.kindGrid);
		GameScoreListView pk = (GameScoreListView) home.findViewById(R.id.scoreList);
		// 10 is a full first page of the seed's games, and 1 is the single PK game, the same one
		// that ids("pk", 0) returns below.
		AppTestSupport.waitUntil("the game lists", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 10
				&& pk.getAdapter() != null && pk.getAdapter().getCount() == 1);
		HorzontalLinearLayout friends = (HorzontalLinearLayout) home.findViewById(R.id.friendRow);
		AppTestSupport.waitUntil("the friends row", () -> friends.getChildCount() > 0);

		// The only PK row must open the game page for play 1.
		pk.performItemClick(pk.getChildAt(0), 0, 0);
		Intent game = shadowOf(home).getNextStartedActivity();
		assertEquals(ActActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getIntExtra("playId", 0));
	}

	@Test
	public void bannerAdvancesAndOpensItsTarget() {
		IndexPKActivity home = Robolectric.buildActivity(IndexPKActivity.class).setup().get();
		ViewPager pager = (ViewPager) home.findViewById(R.id.view_pager);
		// Checked at once with no wait, because the banner count comes from the CheckIMEI reply
		// cached before setup.
		assertEquals(3, pager.getAdapter().getCount());
		AppTestSupport.waitUntil("the banner to advance", () -> pager.getCurrentItem() != 0);

		// Passing false switches the page without animation, and findViewById(2) finds the page
		// view whose id is its position.
		pager.setCurrentItem(2, false);
		pager.findViewById(2).performClick();
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(WebViewAdvInnerActivity.class.getName(), web.getComponent().getClassName());
		// Banner 2 leads to an in-app web page with its title, while banner 0 below opens game 1.
		assertEquals("LorvoTra news", web.getStringExtra("title"));
		pager.setCurrentItem(0, false);
		pager.findViewById(0).performClick();
		Intent game = shadowOf(home).getNextStartedActivity();
		assertEquals(ActActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getIntExtra("playId", 0));
	}

	@Test
	public void aClosedGameHomeStopsTickingItsAdLine() {
		// The screen is destroyed right after setup, and the broadcasts already sent are cleared,
		// so only the ones that come after destroy are checked.
		Robolectric.buildActivity(IndexPKActivity.class).setup().destroy();
		shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
		// Moves the main looper five seconds ahead; if the ad ticker were still running, it would
		// post its advitem broadcast in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			assertNotEquals("com.lorvotra.advitem.broadcast", sent.getAction());
		}
	}

	@Test
	public void categoryListsItsGamesPageByPageAndOpensOne() {
		KindGameActivity kinds = Robolectric.buildActivity(KindGameActivity.class).setup().get();
		GridView grid = (GridView) kinds.findViewById(R.id.gridGroup);
		AppTestSupport.waitUntil("the categories", () -> grid.getAdapter().getCount() == 2);
		// The row at position 1 is expected to carry groupId 2.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent next = shadowOf(kinds).getNextStartedActivity();
		assertEquals(2, next.getIntExtra("groupId", 0));

		// The category screen's Intent is handed on, so the list starts with that groupId and
		// shows "Action" as its title.
		GroupGameDetailListActivity list = Robolectric.buildActivity(GroupGameDetailListActivity.class, next).setup().get();
		assertEquals("Action", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
		GameScoreListView games = (GameScoreListView) list.findViewById(R.id.listview);
		AppTestSupport.waitUntil("the category's first page", () -> games.getAdapter().getCount() == 10);

		// The pull loads the next page: 10 on the first page plus 2 more gives 12.
		AppTestSupport.pull(list.findViewById(R.id.pull_refresh_scrollview));
		AppTestSupport.waitUntil("the second page", () -> games.getAdapter().getCount() == 12);
		// getView(11) builds the last row without scrolling to it, and its action button opens
		// game 13.
		games.getAdapter().getView(11, null, games).findViewById(R.id.listDetailItemAction).performClick();
		Intent game = shadowOf(list).getNextStartedActivity();
		assertEquals(ActActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(13, game.getIntExtra("playId", 0));
	}

	/** QueryPlay in its forms: newest first, most played first, PK games only, hot games only, one category. */
	@Test
	public void queryPlayFiltersAndSortsTheGames() {
		// With no type the games come newest first (2, 3, 1); "Hot" puts the most played first (1,
		// 3, 2). Only the first three are compared.
		assertEquals(List.of(2, 3, 1), ids(null, 0).subList(0, 3));
		assertEquals(List.of(1, 3, 2), ids("Hot", 0).subList(0, 3));
		assertEquals(List.of(1), ids("pk", 0));
		// PictureSectionID 1 keeps only game 3, and "pk" keeps only game 1.
		assertEquals(List.of(3), ids(null, 1));
		ApiPacket top = ApiClient.getInstance(RuntimeEnvironment.getApplication()).queryPlay("Top", 0);
		assertEquals(1, ResponseParser.parseQueryPlay(top.getResponseBody(), "QueryPlay_TopTest").getGamePlayList().size());
	}

	/**
	 * Sends one QueryPlay form and returns the game ids in the order the server sent them; the
	 * server's message is the failure text if the reply is not a success.
	 */
	private static List<Integer> ids(String type, int section) {
		ReqQueryPlayModel model = new ReqQueryPlayModel();
		model.setType(type);
		model.setPictureSectionID(section);
		ApiPacket reply = ApiClient.getInstance(RuntimeEnvironment.getApplication()).sendModel(model);
		assertTrue(reply.getMessage(), reply.isSuccess());
		List<Integer> ids = new ArrayList<>();
		// A null type joins into the second argument as "null", so the no-type form passes
		// "testnull0".
		for (Object game : ResponseParser.parseQueryPlay(reply.getResponseBody(), "test" + type + section).getGamePlayList()) {
			ids.add(((GamePlayModel) game).getId());
		}
		return ids;
	}
}
