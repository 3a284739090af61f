/*
 * Exercises the ad SDK's AdView, splash screen, landing-page activity and download listener
 * against the AdServer that AppTestSupport starts, which counts requests by kind and ad id. Each
 * test builds a host activity and waits on the main looper until an ad image has a drawable or a
 * server counter moves. It then checks the intents the SDK started or the files it wrote. The last
 * test briefly points the lorvotra.adserver property at a closed port to reach the SDK's failure
 * callback, and restores the old value afterwards.
 */
package com.lorvotra;

import static com.lorvotra.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.obdabex.sdk.AdSize;
import com.obdabex.sdk.AdView;
import com.obdabex.sdk.SplashActivity;
import com.obdabex.sdk.SplashAdListener;
import com.obdabex.sdk.core.AppActivity;
import com.obdabex.sdk.download.BrowserDownloadListener;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ad.AdServer;

/** The ad SDK against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
	private static AdServer ads;

	@BeforeClass
	public static void startAdServer() {
		// Getting the ad server also sets lorvotra.adserver, so it must happen before any AdView
		// is built.
		ads = AppTestSupport.adServer();
	}

	/** An AdView in a host screen, once its ad image shows. */
	private static ImageView loadedAd(Activity host, String slot) {
		// The AdView's first child is the image view that receives the served picture. Setting it
		// as content attaches it so it can load.
		AdView adView = new AdView(host, AdSize.Initial, slot);
		host.setContentView(adView);
		ImageView ad = (ImageView) adView.getChildAt(0);
		waitUntil("the ad of slot " + slot, () -> ad.getDrawable() != null);
		return ad;
	}

	@Test
	public void splashAdShowsTheServedImageAndCountsTheImpression() {
		// setup runs the splash activity through its lifecycle, and its content holds the AdView
		// as the first child.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		AdView adView = (AdView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		ImageView ad = (ImageView) adView.getChildAt(0);
		// The impression is counted only after the image shows, so both are polled together. The
		// bid counter for slot "2" must then be exactly 1.
		waitUntil("the splash ad", () -> ad.getDrawable() != null && ads.count("impression", "101") > 0);
		assertEquals(1, ads.count("bid", "2"));
	}

	@Test
	public void eachInteractionTypeDoesWhatItsActSays() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowActivity shadow = shadowOf(host);

		// Each slot is served an ad with a different action. A click starts an intent right away,
		// so getNextStartedActivity can read it at once.
		loadedAd(host, "YOUR_AD_SLOT_ID").performClick();
		Intent browser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertTrue(browser.getDataString().endsWith("ad/lp/103"));

		loadedAd(host, "sms").performClick();
		Intent sms = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:10086", sms.getDataString());
		assertEquals("Cards Sample", sms.getStringExtra("sms_body"));

		loadedAd(host, "mail").performClick();
		Intent mail = shadow.getNextStartedActivity();
		assertEquals("mailto:ads@example.invalid", mail.getDataString());
		assertEquals("Quiz Sample", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// This slot's click starts the landing page asynchronously. The one-element array lets the
		// lambda keep the intent it finds while polling.
		loadedAd(host, "2").performClick();
		Intent[] landing = new Intent[1];
		waitUntil("the landing page", () -> (landing[0] = shadow.getNextStartedActivity()) != null);
		assertEquals(AppActivity.class.getName(), landing[0].getComponent().getClassName());
		assertTrue(landing[0].getStringExtra("url").endsWith("ad/lp/101"));
		// Building AppActivity from the intent shows the landing page starts with that url extra.
		Robolectric.buildActivity(AppActivity.class, landing[0]).setup();
	}

	@Test
	public void downloadWritesTheApkWithItsProgressNotification() throws Exception {
		File apk = new File("/mnt/sdcard/obdabex/com.example.adgame.racing");
		// Removes any file from an earlier run, so the length check below cannot pass on stale
		// data.
		apk.delete();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		String url = ads.baseUrl() + "ad/apk/102.apk";
		// A HEAD request gives the APK's size without downloading it, and that size is passed to
		// onDownloadStart.
		java.net.HttpURLConnection head = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
		head.setRequestMethod("HEAD");
		long length = head.getContentLengthLong();
		// The byte counter accumulates over the whole run, so only the difference from this
		// baseline counts.
		long sentBefore = ads.count("apk-bytes", "102");
		new BrowserDownloadListener(host, new org.json.JSONObject(java.util.Map.of("act", 2,
				"pkg", "com.example.adgame.racing", "title", "Racing Sample", "adid", "102")))
				.onDownloadStart(url, "", "", "application/vnd.android.package-archive", length);
		// Both the written file and the bytes the server sent must equal the full length, which
		// shows the file was written completely.
		waitUntil("the APK", () -> apk.length() == length && ads.count("apk-bytes", "102") - sentBefore == length);
		android.app.NotificationManager notifications = (android.app.NotificationManager) host
				.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		waitUntil("the download notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
	}

	@Test
	public void noAdForTheSlotAndNoAdServerEndInTheFailurePath() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AdView empty = new AdView(host, AdSize.Initial, "no-such-slot");
		// Once the server has recorded the bid, 300 ms and an idle let the empty answer arrive.
		// The image must still have no drawable.
		waitUntil("the empty bid", () -> ads.count("bid", "no-such-slot") > 0);
		Thread.sleep(300);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(((ImageView) empty.getChildAt(0)).getDrawable());

		String served = System.getProperty("lorvotra.adserver");
		int closedPort;
		// Port 0 takes a free port, and closing the socket at the end of the try leaves nothing
		// listening there, so the SDK's connection is refused.
		try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("lorvotra.adserver", "http://127.0.0.1:" + closedPort + "/");
		try {
			java.util.List<String> events = new java.util.ArrayList<>();
			new AdView(host, AdSize.Initial, "2").setListener(new SplashAdListener(null) {
				@Override
				public void onEvent(String event, org.json.JSONObject params) {
					events.add(event);
				}
			});
			// A listener records every event, and the wait passes once onAdFailed arrives.
			waitUntil("onAdFailed", () -> events.contains("onAdFailed"));
		} finally {
			// Restores the real ad server in finally, so later tests reach it even if the wait
			// fails.
			System.setProperty("lorvotra.adserver", served);
		}
	}
}
