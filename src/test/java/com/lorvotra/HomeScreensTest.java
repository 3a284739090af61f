/*
 * Robolectric tests of the app's home screens, each backed by the in-process stub server, whose
 * seed holds 13 games served in pages of 10. Before each test the state manager is reset, the
 * CheckIMEI reply is cached, and an auto-login runs, so every screen opens on the same cached
 * state. Grids load asynchronously and the tests wait on adapter counts. indexPage() reads the
 * page number of the cached QueryPlay_Index reply, so it shows how far paging has gone.
 * inTabHost() gives a tab screen its host activity as parent before the screen is created.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lorvotra.activity.FirstTabActivity;
import com.lorvotra.activity.IndexFrameActivity;
import com.lorvotra.activity.IndexTabActivity;
import com.lorvotra.activity.MainTabActivity;
import com.lorvotra.model.RespQueryPlayModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The alternate home screens: the seed's 13 games come in pages of 10. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	/** The start caches CheckIMEI (the banners) and the login's DTDynamic (the ad line) before a home opens. */
	@Before
	public void startAndLogIn() {
		// The reset clears cached replies, including the paging state read by indexPage(), so a
		// test that calls this method again starts counting pages from zero.
		AppStateManager.getInstance().reset();
		ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
		AppStateManager.getInstance().cacheResponse(ResponseParser.parseCheckIMEI(api.checkImei().getResponseBody()));
		ResponseParser.parseUser(api.autoLogin().getResponseBody());
	}

	@Test
	public void frameHomeListsTheGamesOfEachTab() {
		// The controller is kept so the screen can be recreated later; after recreate,
		// screen.get() returns the new instance.
		ActivityController<IndexFrameActivity> screen = Robolectric.buildActivity(IndexFrameActivity.class).setup();
		IndexFrameActivity home = screen.get();
		// grid() is null until a visible game-list fragment has a view, so the test checks for
		// null before it reads the adapter.
		AppTestSupport.waitUntil("the newest games", () -> grid(home) != null && grid(home).getAdapter() != null
				&& grid(home).getAdapter().getCount() == 10);
		// The second tab shows the most played games in the same kind of fragment, again ten to a
		// page.
		home.findViewById(R.id.tabButton2).performClick();
		AppTestSupport.waitUntil("the most played games", () -> grid(home).getAdapter() != null
				&& grid(home).getAdapter().getCount() == 10);

		// recreate() stands in for a configuration change such as a rotation, and the new instance
		// must load the first tab again.
		screen.recreate();
		AppTestSupport.waitUntil("the newest games after a rotation", () -> grid(screen.get()) != null
				&& grid(screen.get()).getAdapter() != null && grid(screen.get()).getAdapter().getCount() == 10);
	}

	@Test
	public void firstTabOpensAndReloadsItsGrid() {
		FirstTabActivity tab = Robolectric.buildActivity(FirstTabActivity.class).setup().get();
		PullToRefreshGridView grid = (PullToRefreshGridView) tab.findViewById(R.id.gridview);
		// The grid already holds four items before any load; running the load task replaces them
		// with a full page of ten.
		assertEquals(4, grid.getRefreshableView().getAdapter().getCount());
		new FirstTabLoadTask(tab).execute();
		AppTestSupport.waitUntil("the hot games", () -> grid.getRefreshableView().getAdapter().getCount() == 10);
	}

	@Test
	public void indexAndMainTabsListTheGamesAndPageThem() {
		IndexTabActivity index = inTabHost(IndexTabActivity.class);
		AppTestSupport.waitUntil("the first page", () -> indexPage() == 1 && index.gridAdapter != null);
		assertEquals(10, index.gridAdapter.getCount());
		// A refresh on the index tab loads the next page and appends it: 10 plus the remaining 3
		// makes 13, and the cached page number becomes 2.
		new IndexRefreshListener(index).onRefresh(index.refreshLayout);
		AppTestSupport.waitUntil("the second page", () -> indexPage() == 2 && index.gridAdapter.getCount() == 13);

		// Resetting the cache again makes indexPage() return 0 until the main tab loads, so the
		// wait below sees that tab's own first page and not the index tab's second.
		startAndLogIn();
		MainTabActivity main = inTabHost(MainTabActivity.class);
		AppTestSupport.waitUntil("the first page", () -> indexPage() == 1 && main.gridAdapter != null);
		assertEquals(10, main.gridAdapter.getCount());
		// Pull-up on the main tab loads the next page; the argument is not needed here, so null is
		// passed.
		new MainTabRefreshListener(main).onPullUpToRefresh(null);
		AppTestSupport.waitUntil("the second page", () -> indexPage() == 2 && main.gridAdapter.getCount() == 13);
		// Back leaves the screen and keeps its banner.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
		// The banner fragment is still added after back, so leaving the screen does not remove it.
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("AdBannerFragment").isAdded());
	}

	private static int indexPage() {
		// Returns 0 when no index page is cached, for example right after a reset.
		RespQueryPlayModel page = (RespQueryPlayModel) AppStateManager.getInstance().getCachedResponse("QueryPlay_Index");
		return page == null ? 0 : page.getPageNo();
	}

	/** IndexTab and MainTab run inside a tab host: their parent holds the tab bar. */
	private static <T extends Activity> T inTabHost(Class<T> screen) {
		AppTestSupport.bindButler();
		TabMainActivity host = Robolectric.buildActivity(TabMainActivity.class).setup().get();
		org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen);
		// The parent must be set before setup(), because the screen looks for the tab bar in its
		// parent while it is being created.
		shadowOf(controller.get()).setParent(host);
		return controller.setup().get();
	}

	private static GridView grid(IndexFrameActivity home) {
		android.view.View shown = null;
		// The loop keeps the last fragment that is a game list and not hidden, which is the
		// current tab's list; hidden tabs are skipped.
		for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
			if (f instanceof GamePlayListFragment && !f.isHidden()) {
				shown = f.getView();
			}
		}
		return shown == null ? null : (GridView) shown.findViewById(R.id.new_game_gridview);
	}
}
