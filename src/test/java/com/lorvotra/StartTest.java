/*
 * Static helpers set the device's IMEI, open screens, wait for the intent a screen starts or the
 * toast an action shows, and answer the message dialog. The tests chain these helpers from
 * SplashActivity through the guide, the login screen and the tab host. Waiting goes through
 * AppTestSupport.waitUntil, because the app finishes its work in the background. Each test first
 * gives its own IMEI, which every request carries. The test server is started once for the whole
 * class.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.fenrovan.MyButton;
import com.lorvotra.activity.GuideActivity;
import com.lorvotra.activity.LoginUserActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

/** The launcher routes a fresh device to the guide, a later start to the login screen or the tab host. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	// ---- steps shared with AccountTest ----

	/** This test's phone: the IMEI that every request's head carries. */
	static void device(String imei) {
		// The permission is granted first, so the app may read the device id set below.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// The app's ApiClient keeps the first context it is given; each request reads the IMEI through it.
		Context held = ApiClient.getInstance(RuntimeEnvironment.getApplication()).context;
		shadowOf((TelephonyManager) held.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(imei);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The next screen {@code from} starts, once its background work has run. */
	static Intent started(Activity from) {
		// The one-element array carries the polled intent out of the lambda.
		// getNextStartedActivity removes what it returns, so the intent that ended the wait cannot
		// be read a second time.
		Intent[] next = new Intent[1];
		AppTestSupport.waitUntil("a screen started from " + from.getClass().getSimpleName(),
				() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Follows the intent {@code from} starts, which must open {@code screen}. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent next = started(from);
		// Comparing class names makes a wrong route fail with both names in the message.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return open(screen, next);
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The toast that {@code action} (a tap) shows, once its background work has run. */
	static String toastAfter(String what, Runnable action) {
		// The toasts are cleared first, so a toast from an earlier step cannot end the wait at
		// once.
		ShadowToast.reset();
		action.run();
		AppTestSupport.waitUntil(what, () -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast().toString();
	}

	static Runnable tap(Activity screen, int id) {
		// This returns a Runnable so that toastAfter can clear the toasts before the tap happens.
		return () -> screen.findViewById(id).performClick();
	}

	/** Waits for a MessageDialog (the upgrade offer after each login) and taps one of its buttons. */
	static void tapDialogButton(int buttonId) {
		AppTestSupport.waitUntil("a message dialog", () -> latestMessageDialog() != null);
		MyButton button = (MyButton) latestMessageDialog().findViewById(buttonId);
		// The button's listener is called directly with the button's own tag; no touch is
		// dispatched.
		button.listener.onTargetClick(ClickTarget.None, button, button.tag);
	}

	static Dialog latestMessageDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// A dialog of another type, or one already dismissed, counts as none, so the wait goes on.
		return d instanceof MessageDialog && d.isShowing() ? d : null;
	}

	/** Logs in on the login screen; the upgrade offer is declined, which opens the tab host. */
	static void logIn(String account, String password) {
		LoginUserActivity login = open(LoginUserActivity.class, new Intent());
		type(login, R.id.login_input_username, account);
		type(login, R.id.login_input_password, password);
		login.findViewById(R.id.user_button_login).performClick();
		tapDialogButton(R.id.myTopButton);
		// The tab host is only checked by its class name; it is never built.
		assertEquals(TabMainActivity.class.getName(), started(login).getComponent().getClassName());
	}

	// ---- launch and routing, the first-run guide, and a later start without an account ----

	@Test
	public void freshDeviceShowsTheGuideOnceThenTheLoginScreen() {
		device("start-guide");
		SplashActivity splash = open(SplashActivity.class, new Intent());
		GuideActivity guide = follow(splash, GuideActivity.class);

		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) guide
				.findViewById(R.id.guide_view_pager);
		pager.setCurrentItem(2);
		((android.view.View) GuideActivity.getPageViews(guide).get(2)).performClick();
		follow(guide, LoginUserActivity.class);
		// The guide leaves the string "false" under guide_activity in my_pref. The second splash
		// below then goes straight to the login screen.
		assertEquals("false", guide.getSharedPreferences("my_pref", 0).getString("guide_activity", null));

		SplashActivity again = open(SplashActivity.class, new Intent());
		follow(again, LoginUserActivity.class);
	}

	// ---- auto-login at start ----

	@Test
	public void startAfterALoginLogsInAgainAndOpensTheTabHost() {
		device("start-auto");
		follow(open(SplashActivity.class, new Intent()), GuideActivity.class);
		logIn("13800000001", "lorvotra1");

		SplashActivity[] next = new SplashActivity[1];
		assertEquals("Logged in as Demo player.",
				toastAfter("the login toast", () -> next[0] = open(SplashActivity.class, new Intent())));
		// The upgrade offer comes again after this login and is declined as before.
		tapDialogButton(R.id.myTopButton);
		assertEquals(TabMainActivity.class.getName(), started(next[0]).getComponent().getClassName());
	}

	// ---- error paths ----

	@Test
	public void noServerShowsTheNetworkErrorAndCloses() throws Exception {
		device("start-offline");
		String primary = AppConfig2.primaryUrl;
		String secondary = AppConfig2.secondaryUrl;
		int deadPort;
		// Port 0 asks for a free loopback port. The socket closes at the end of the try, so
		// nothing is expected to listen there when the app connects.
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			deadPort = s.getLocalPort();
		}
		AppConfig2.setUrls(null, "http://127.0.0.1:" + deadPort + "/client.aspx",
				"http://127.0.0.1:" + deadPort + "/client.aspx");
		try {
			SplashActivity[] splash = new SplashActivity[1];
			assertEquals("Network error. Please check your connection.",
					toastAfter("the network error", () -> splash[0] = open(SplashActivity.class, new Intent())));
			assertTrue(splash[0].isFinishing());
		} finally {
			AppConfig2.setUrls(null, primary, secondary);
		}
	}

	@Test
	public void refusedAutoLoginShowsTheServerMessageAndOpensTheLoginScreen() {
		device("start-refused");
		stubserver.User user = AppTestSupport.server().state().newUser();
		user.mobileNo = "13900000002";
		user.setPassword("first1");
		follow(open(SplashActivity.class, new Intent()), GuideActivity.class);
		logIn("13900000002", "first1");
		// The password changes on the server after the login, so the next start's auto-login is
		// refused.
		user.setPassword("changed2");

		SplashActivity[] next = new SplashActivity[1];
		assertEquals("Wrong account or password.",
				toastAfter("the refusal", () -> next[0] = open(SplashActivity.class, new Intent())));
		// This advances the main looper by 100 ms, so tasks posted with a delay up to that run
		// before the next screen is looked for.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		follow(next[0], LoginUserActivity.class);
	}
}
