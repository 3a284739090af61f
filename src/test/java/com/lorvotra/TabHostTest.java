/*
 * Builds TabMainActivity without the splash. The check-IMEI and auto-login requests go to the test
 * server on the test thread, their answers are parsed, and the IMEI check is cached in
 * AppStateManager before the host is built. Each tab, tagged tab1 to tab5, must have a label and
 * an intent that builds the expected screen, in the listed order.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import com.lorvotra.activity.ActivityActivity;
import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.activity.MoreSettingActivity;
import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.circle.CircleIndexActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

/** The tab host: five tabs, each opening its screen; the tabnum extra picks the first. */
@RunWith(RobolectricTestRunner.class)
public class TabHostTest {

	@Test
	public void fiveTabsEachOpenTheirScreen() {
		AppTestSupport.server();
		ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
		AppStateManager.getInstance().cacheResponse(ResponseParser.parseCheckIMEI(api.checkImei().getResponseBody()));
		ResponseParser.parseUser(api.autoLogin().getResponseBody());
		AppTestSupport.bindButler();
		TabMainActivity host = Robolectric.buildActivity(TabMainActivity.class, new Intent().putExtra("tabnum", 4))
				.setup().get();

		// Robolectric's TabHost keeps the tabs as specs; each tab's screen is started from its spec's intent.
		TabHost tabs = host.getTabHost();
		// The tabnum extra is a zero-based index, so 4 selects the fifth tab.
		assertEquals(4, tabs.getCurrentTab());
		List<Class<? extends Activity>> screens = List.of(IndexPKActivity.class, ActivityActivity.class,
				CircleIndexActivity.class, SelfInfoActivity.class, MoreSettingActivity.class);
		for (int i = 0; i < 5; i++) {
			// Tags count from 1, while i counts from 0.
			ShadowTabHost.ShadowTabSpec tab = shadowOf(shadowOf(tabs).getSpecByTag("tab" + (i + 1)));
			assertFalse(tab.getIndicatorLabel().isEmpty());
			assertEquals(screens.get(i),
					Robolectric.buildActivity(screens.get(i), tab.getContentAsIntent()).setup().get().getClass());
		}
	}
}
