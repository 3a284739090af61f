package com.lorvotra;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lorvotra.activity.FirstTabActivity;
import com.lorvotra.activity.IndexFrameActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The alternate home screens (job 61). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	/** The start caches CheckIMEI (the banners) and the login's DTDynamic (the ad line) before a home opens. */
	@Before
	public void startAndLogIn() {
		ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
		AppStateManager.getInstance().cacheResponse(ResponseParser.parseCheckIMEI(api.checkImei().getResponseBody()));
		ResponseParser.parseUser(api.autoLogin().getResponseBody());
	}

	@Test
	public void frameHomeListsTheGamesOfEachTab() {
		IndexFrameActivity home = Robolectric.buildActivity(IndexFrameActivity.class).setup().get();
		AppTestSupport.waitUntil("the newest games", () -> grid(home) != null && grid(home).getAdapter() != null
				&& grid(home).getAdapter().getCount() == 10);
		home.findViewById(R.id.tabButton2).performClick();
		AppTestSupport.waitUntil("the most played games", () -> grid(home).getAdapter() != null
				&& grid(home).getAdapter().getCount() == 10);
	}

	@Test
	public void firstTabOpensAndReloadsItsGrid() {
		FirstTabActivity tab = Robolectric.buildActivity(FirstTabActivity.class).setup().get();
		PullToRefreshGridView grid = (PullToRefreshGridView) tab.findViewById(R.id.gridview);
		assertEquals(4, grid.getRefreshableView().getAdapter().getCount());
		new FirstTabLoadTask(tab).execute();
		AppTestSupport.waitUntil("the hot games", () -> grid.getRefreshableView().getAdapter().getCount() == 10);
	}

	private static GridView grid(IndexFrameActivity home) {
		android.view.View shown = null;
		for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
			if (f instanceof GamePlayListFragment && !f.isHidden()) {
				shown = f.getView();
			}
		}
		return shown == null ? null : (GridView) shown.findViewById(R.id.new_game_gridview);
	}
}
