/*
 * Drives the app's account screens under Robolectric against the in-process server: logging in,
 * guest entry, registering with a voice or SMS code, binding a mobile to a guest, setting a
 * nickname and avatar, resetting a password, reading the agreement, and accepting, declining or
 * failing an upgrade. The class tees System.out into serverLog before the server starts, so
 * codeFromLog can read the verification codes the server prints. Screens are opened with open, the
 * next screen is reached with follow, and toasts and dialog buttons go through toastAfter and
 * tapDialogButton, all imported from StartTest. Most tests first call device with their own label.
 */
package com.lorvotra;

import static com.lorvotra.StartTest.device;
import static com.lorvotra.StartTest.follow;
import static com.lorvotra.StartTest.logIn;
import static com.lorvotra.StartTest.open;
import static com.lorvotra.StartTest.started;
import static com.lorvotra.StartTest.tap;
import static com.lorvotra.StartTest.tapDialogButton;
import static com.lorvotra.StartTest.toastAfter;
import static com.lorvotra.StartTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;

import com.lorvotra.activity.DownActivity;
import com.lorvotra.activity.GetBackPassActivity;
import com.lorvotra.activity.GuideActivity;
import com.lorvotra.activity.LoginUserActivity;
import com.lorvotra.activity.RegRuleActivity;
import com.lorvotra.activity.RegisterAct;
import com.lorvotra.activity.RestPassActivity;
import com.lorvotra.activity.VerifyShortCodeActivity;
import com.lorvotra.activity.Welcome;
import com.lorvotra.activity.dialog.RegMobileDialog;
import com.lorvotra.activity.dialog.RegPassDialog;
import com.lorvotra.activity.dialog.RegTitleAndIconDialog;
import com.lorvotra.model.Constant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.User;

/** Log in, register, bind a mobile, the profile prompt, password reset, agreement, upgrade. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Holds every character printed to System.out for the whole class and is never cleared, so
	 * codeFromLog keeps only the last match. A StringBuffer is used because server threads append
	 * while the test thread matches against it, and as a CharSequence it can be passed to
	 * Pattern.matcher directly.
	 */
	private static final StringBuffer serverLog = new StringBuffer();
	/**
	 * The real standard output, kept so printed bytes still reach the console and so restoreOut
	 * can put it back.
	 */
	private static PrintStream out;

	/** The server prints the codes it makes; the tests read them there, as a user reads an SMS. */
	@BeforeClass
	public static void startServer() {
		// This must be saved before the replacement is installed, because the tee writes every
		// byte through to it.
		out = System.out;
		// The tee is installed before the server starts, so codes printed in answer to the very
		// first request are captured as well; autoflush is on.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				out.write(b);
				serverLog.append((char) b);
			}
		}, true));
		// Starting the server here, after the redirection, means its output already goes through
		// the tee.
		AppTestSupport.server();
	}

	@AfterClass
	public static void restoreOut() {
		// Puts back the stream saved in startServer so later test classes print normally.
		System.setOut(out);
	}

	/** The last code the server's log shows for {@code target}: "SMS code for <mobile>" or "voice code for No <No>". */
	static String codeFromLog(String target) {
		// The target is quoted so its spaces and words match literally, and the code must be the
		// digits after ": ". For example, a log line "SMS code for 13900000022: 4711" makes this
		// method return "4711".
		Pattern code = Pattern.compile(Pattern.quote(target) + ": (\\d+)");
		// The server prints codes from its own threads, so this step runs the main looper until at
		// least one match exists and fails after ten seconds.
		AppTestSupport.waitUntil("the " + target + " in the server's log", () -> code.matcher(serverLog).find());
		Matcher m = code.matcher(serverLog);
		String last = null;
		// When a code was sent more than once for the same target, the loop keeps the newest one.
		while (m.find()) {
			last = m.group(1);
		}
		// This is never null, because the wait above returned only after find succeeded and
		// serverLog only grows.
		return last;
	}

	/**
	 * Reads the server's own record of the account, so a test can check what was stored rather
	 * than what the screen shows.
	 */
	static User serverUser(String mobile) {
		return AppTestSupport.server().state().userByAccount(mobile);
	}

	static Welcome welcome() {
		// Reaches Welcome the way a user does, by pressing register on the login screen.
		LoginUserActivity login = open(LoginUserActivity.class, new Intent());
		login.findViewById(R.id.user_button_register).performClick();
		return follow(login, Welcome.class);
	}

	@Test
	public void logInNowOnWelcomeLogsTheDeviceInAsAGuest() {
		device("acct-guest");
		Welcome welcome = welcome();
		// On Welcome, the welcome_register button enters as a guest, and the toast greets the
		// guest before the confirmation dialog appears.
		assertTrue(toastAfter("the welcome toast", tap(welcome, R.id.welcome_register)).startsWith("Welcome back, Guest"));
		tapDialogButton(R.id.myTopButton);
		assertEquals(TabMainActivity.class.getName(), started(welcome).getComponent().getClassName());
	}

	@Test
	public void logInWithAccountAndPasswordOrGetTheReason() {
		device("acct-login");
		LoginUserActivity login = open(LoginUserActivity.class, new Intent());
		// An empty account is refused with a string resource that can be read at once, because
		// this refusal does not wait on the server.
		login.findViewById(R.id.user_button_login).performClick();
		assertEquals(login.getString(R.string.tips_login_account_empty), ShadowToast.getTextOfLatestToast());
		type(login, R.id.login_input_username, "13800000001");
		type(login, R.id.login_input_password, "not-it");
		// A wrong password goes to the server, so the test waits for the refusal toast.
		assertEquals("Wrong account or password.", toastAfter("the refusal", tap(login, R.id.user_button_login)));

		// The same seeded account then logs in with its correct password.
		logIn("13800000001", "lorvotra1");
	}

	@Test
	public void newPhoneRegistersWithTheVoiceCodeFromTheServerLog() throws Exception {
		device("acct-register");
		// Runs the splash screen through to the guide first, so registration starts from a first
		// launch.
		follow(open(SplashActivity.class, new Intent()), GuideActivity.class);
		Welcome welcome = welcome();
		// On Welcome, the QQ button checks the phone entered in the app-key field. An empty field
		// gives one tip and "2345" gives the format error.
		welcome.findViewById(R.id.welcome_qq_login).performClick();
		assertEquals(welcome.getString(R.string.welcome_phone_empty), ShadowToast.getTextOfLatestToast());
		type(welcome, R.id.welcome_appkey_input, "2345");
		welcome.findViewById(R.id.welcome_qq_login).performClick();
		assertEquals(welcome.getString(R.string.welcome_phone_error), ShadowToast.getTextOfLatestToast());

		type(welcome, R.id.welcome_appkey_input, "13900000011");
		welcome.findViewById(R.id.welcome_qq_login).performClick();
		RegisterAct register = follow(welcome, RegisterAct.class);
		// A number the server already holds is refused by the server before any code is sent.
		type(register, R.id.register_phone, "13800000001");
		assertEquals("This mobile number is already registered.",
				toastAfter("the taken mobile", tap(register, R.id.register_submit)));

		type(register, R.id.register_phone, "13900000011");
		register.findViewById(R.id.register_submit).performClick();
		VerifyShortCodeActivity verify = follow(register, VerifyShortCodeActivity.class);
		// The voice URL arrives from a background request. Once it is set, shortCodeNo names the
		// line that codeFromLog searches for.
		AppTestSupport.waitUntil("the voice code", () -> verify.voiceUrl != null);
		String code = codeFromLog("voice code for No " + verify.shortCodeNo);
		// The voice code plays from the server's WAV file and the button turns back when it ends.
		org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
				org.robolectric.shadows.util.DataSource.toDataSource(verify.voiceUrl),
				new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
		// The player is registered for a 1000 ms clip. canSend is false while it plays, and idling
		// the looper 2 seconds passes the end of the clip, which sets canSend back to true.
		verify.findViewById(R.id.play_image_button).performClick();
		assertFalse(verify.canSend);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue("playback ended", verify.canSend);
		// Fetches the same URL directly and checks the RIFF header, which shows the server serves
		// a WAV file.
		try (java.io.InputStream wav = new java.net.URL(verify.voiceUrl).openStream()) {
			assertEquals("RIFF", new String(wav.readNBytes(4), java.nio.charset.StandardCharsets.US_ASCII));
		}
		// The resend countdown is timed only after the SMS progress dialog closes. Idling 61
		// seconds then runs the countdown out, so the submit button shows its retry text.
		AppTestSupport.waitUntil("the SMS sent", () -> !verify.progressDialog3.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("重新验证", ((Button) verify.findViewById(R.id.input_phone_sumbit)).getText().toString());
		// "12" fails the client's code-format check without a request.
		type(verify, R.id.input_phone_number, "12");
		assertEquals(verify.getString(R.string.input_mobile_valid), toastAfter("the code's form", tap(verify, R.id.send_voice_button)));
		// Chooses a six-digit code that is sure to differ from the real one, so the server's
		// wrong-code refusal is exercised.
		type(verify, R.id.input_phone_number, code.equals("123456") ? "654321" : "123456");
		assertEquals("The verification code is wrong or has expired.",
				toastAfter("the wrong code", tap(verify, R.id.send_voice_button)));
		type(verify, R.id.input_phone_number, code);
		// With the right code, the toast shows the new user's title, which the server sets to the
		// mobile number, as the serverUser check below confirms.
		assertEquals("13900000011", toastAfter("the new user's title", tap(verify, R.id.send_voice_button)));
		assertEquals(TabMainActivity.class.getName(), started(verify).getComponent().getClassName());
		assertEquals("13900000011", serverUser("13900000011").title);

		// A later launch from the splash screen, answered with the top button, lands on the tab
		// host for the registered user.
		SplashActivity next = open(SplashActivity.class, new Intent());
		tapDialogButton(R.id.myTopButton);
		assertEquals(TabMainActivity.class.getName(), started(next).getComponent().getClassName());
	}

	/** A left fling on Welcome registers the phone entered there (the QQ button keeps it as the app key). */
	@Test
	public void leftFlingOnWelcomeStartsRegistration() {
		device("acct-fling");
		// Seeds the stored app key so Welcome pre-fills its input. The key is cleared at the end
		// because AppStateManager is a shared singleton.
		AppStateManager.getInstance().setAppKey("13900000055");
		Welcome welcome = welcome();
		assertEquals("13900000055", ((android.widget.EditText) welcome.findViewById(R.id.welcome_appkey_input)).getText().toString());
		android.view.View screen = welcome.getWindow().getDecorView();
		// The events move from x 300 through 150 to 10 at y 450, 20 ms apart. That is a 290 px
		// leftward swipe in 40 ms, which Welcome treats as a fling that starts RegisterAct.
		int[] xs = { 300, 150, 10 };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++) {
			screen.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, actions[i], xs[i], 450, 0));
		}
		follow(welcome, RegisterAct.class);
		AppStateManager.getInstance().setAppKey(null);
	}

	@Test
	public void guestBindsAMobileAndThenLogsInWithIt() {
		device("acct-bind");
		Welcome welcome = welcome();
		// Enters as a guest first, so the mobile-binding dialog opens for a logged-in guest.
		welcome.findViewById(R.id.welcome_register).performClick();
		tapDialogButton(R.id.myTopButton);
		started(welcome);

		// Type 3 makes the dialog show the activation tip in its error line.
		welcome.openRegMobileDialog(3);
		RegMobileDialog mobile = follow(welcome, RegMobileDialog.class);
		assertEquals(welcome.getString(R.string.reg_activate_tip),
				((android.widget.TextView) mobile.findViewById(R.id.error_message)).getText().toString());
		type(mobile, R.id.mobile_input, "13900000022");
		mobile.findViewById(R.id.back_button).performClick();
		RegPassDialog pass = follow(mobile, RegPassDialog.class);
		// The password dialog echoes the entered mobile in the view with id mac_address.
		assertEquals("13900000022", ((android.widget.TextView) pass.findViewById(R.id.mac_address)).getText().toString());
		type(pass, R.id.reg_pass_pass1, "bound22");
		// The confirm field takes the SMS code the server printed for this mobile.
		type(pass, R.id.reg_pass_confirm, codeFromLog("SMS code for 13900000022"));
		assertEquals(pass.getString(R.string.regist_successful), toastAfter("the registration", tap(pass, R.id.back_button)));
		// After registering, the dialog finishes itself, and the new mobile and password then log
		// in normally.
		assertTrue(pass.isFinishing());

		logIn("13900000022", "bound22");
	}

	@Test
	public void profilePromptSavesNicknameAndAvatar() throws Exception {
		device("acct-profile");
		follow(open(SplashActivity.class, new Intent()), GuideActivity.class);
		// Creates the account directly in server state, so the test needs no registration screens.
		User user = AppTestSupport.server().state().newUser();
		user.mobileNo = "13900000033";
		user.setPassword("profile3");
		logIn("13900000033", "profile3");

		// The prompt belongs to every full-screen screen (ActActivity shows it on resume).
		LoginUserActivity screen = open(LoginUserActivity.class, new Intent());
		// Shows the profile prompt by hand. Its whatsapp-id button opens RegTitleAndIconDialog.
		screen.showConfirmDialog();
		((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getWindow()
				.findViewById(R.id.btn_dialog2_whatsapp).performClick();
		RegTitleAndIconDialog dialog = follow(screen, RegTitleAndIconDialog.class);

		// Tapping the face starts a picker for a result. The test answers that picker with an 8x8
		// PNG written to the cache directory.
		dialog.findViewById(R.id.head_face).performClick();
		File png = new File(dialog.getCacheDir(), "face.png");
		try (OutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(dialog).receiveResult(shadowOf(dialog).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(png)));
		// The upload is done once the app's user is marked "1" for a modified face. The server
		// record's flag is then checked as well.
		AppTestSupport.waitUntil("the avatar upload", () -> "1".equals(Constant.user.getIsModifiedFace()));
		assertTrue(user.modifiedFace);

		type(dialog, R.id.reg_pass_title, "Pixel Pal");
		// The back button sends the nickname. The dialog finishes only after the server answers,
		// which is why the wait polls isFinishing.
		dialog.findViewById(R.id.back_button).performClick();
		AppTestSupport.waitUntil("the nickname", () -> dialog.isFinishing());
		assertEquals("Pixel Pal", user.title);
		// The avatar URL points at the same server, which shows the uploaded image is served from
		// there.
		assertTrue(user.faceUrl.startsWith(AppTestSupport.server().baseUrl()));
	}

	@Test
	public void forgottenPasswordIsResetWithACodeAndTheNewOneLogsIn() {
		device("acct-reset");
		User user = AppTestSupport.server().state().newUser();
		user.mobileNo = "13900000044";
		user.setPassword("old444");
		LoginUserActivity login = open(LoginUserActivity.class, new Intent());
		login.findViewById(R.id.login_forget_text).performClick();
		GetBackPassActivity getBack = follow(login, GetBackPassActivity.class);
		type(getBack, R.id.account_name, "13900000044");
		// Entering the account moves on to the reset screen.
		RestPassActivity reset = follow(getBack, RestPassActivity.class);

		reset.findViewById(R.id.rest_pass_send_code).performClick();
		String code = codeFromLog("SMS code for 13900000044");
		type(reset, R.id.captcha_code, code);
		type(reset, R.id.rest_pass_new, "new444");
		// Mismatched new and confirm passwords are refused by the client with the invalid-password
		// tip.
		type(reset, R.id.rest_pass_affirm, "other4");
		reset.findViewById(R.id.rest_pass_submit).performClick();
		assertEquals(reset.getString(R.string.regist_invalid_password), ShadowToast.getTextOfLatestToast());
		type(reset, R.id.rest_pass_affirm, "new444");
		// Waits for the send-code dialog to close before submitting, so the code request has
		// finished on the server.
		AppTestSupport.waitUntil("the code sent", () -> reset.progressDialog != null && !reset.progressDialog.isShowing());
		reset.findViewById(R.id.rest_pass_submit).performClick();
		tapDialogButton(R.id.myTopButton);
		assertEquals(TabMainActivity.class.getName(), started(reset).getComponent().getClassName());
		// Checks the server record, so the reset is proven to have been stored and not only shown.
		assertTrue(user.checkPassword("new444"));
	}

	@Test
	public void agreementOpensFromTheLoginScreenAndCloses() {
		LoginUserActivity login = open(LoginUserActivity.class, new Intent());
		login.findViewById(R.id.login_reg_rule).performClick();
		RegRuleActivity rule = follow(login, RegRuleActivity.class);
		// More than 100 characters shows the agreement text really loaded.
		assertTrue(((android.widget.TextView) rule.findViewById(R.id.regrule_textview)).getText().length() > 100);
		rule.findViewById(R.id.regrule_agree).performClick();
		assertTrue(rule.isFinishing());
	}

	@Test
	public void upgradeDownloadsTheApkAndHandsItToTheInstaller() {
		device("acct-upgrade");
		LoginUserActivity login = open(LoginUserActivity.class, new Intent());
		type(login, R.id.login_input_username, "13800000001");
		type(login, R.id.login_input_password, "lorvotra1");
		login.findViewById(R.id.user_button_login).performClick();
		// Logging in with the seeded account brings an upgrade offer, and the bottom button
		// accepts it.
		tapDialogButton(R.id.myBottomButton);
		DownActivity down = follow(login, DownActivity.class);

		// DownActivity hands the downloaded file to an ACTION_VIEW intent with the APK MIME type,
		// and then finishes.
		Intent install = started(down);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertTrue(apk.length() > 0);
		assertTrue(down.isFinishing());
	}

	@Test
	public void aDeclinedMandatoryUpgradeClosesTheApp() {
		device("acct-must");
		LoginUserActivity login = open(LoginUserActivity.class, new Intent());
		com.lorvotra.model.User account = new com.lorvotra.model.User();
		account.name = "13800000001";
		account.password = "lorvotra1";
		// Calls login synchronously on the test thread to get the server's version offer, then
		// forces it to be mandatory before running the update check.
		com.lorvotra.model.VersionInfo offer = ResponseParser.parseVersionInfo(
				ApiClient.getInstance(login).login(account).getResponseBody());
		offer.mustUpgrade = "1"; // as the server sends for a client that must be replaced
		new UpdateChecker(login).checkUpgrade(offer, new LoginUpdateCallback(new LoginTask(login)));
		String text = ((android.widget.TextView) StartTest.latestMessageDialog().findViewById(R.id.myTextView2))
				.getText().toString();
		assertTrue(text, text.endsWith(login.getString(R.string.up_new_message)));
		// The offer's dark text reads on a light panel.
		android.app.Dialog dialog = StartTest.latestMessageDialog();
		// Compares luminance in the range 0 to 1. A white panel (1.0) with black text (0.0) gives
		// 1.0, and any gap above 0.6 passes.
		float panel = Color.luminance(((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
		for (int id : new int[] {R.id.myTextView, R.id.myTextView2}) {
			assertTrue(panel - Color.luminance(((android.widget.TextView) dialog.findViewById(id)).getCurrentTextColor()) > 0.6f);
		}
		// Declining a mandatory upgrade shows "exit", finishes the login screen and starts
		// nothing.
		tapDialogButton(R.id.myTopButton);
		assertEquals("exit", ShadowToast.getTextOfLatestToast());
		assertTrue(login.isFinishing());
		assertEquals(null, shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void failedDownloadSaysSoAndCloses() {
		// The server has no file at this path, so the download fails and DownActivity shows its
		// failure dialog.
		Intent intent = new Intent().putExtra("url", AppTestSupport.server().baseUrl() + "apk/missing.apk");
		DownActivity down = open(DownActivity.class, intent);
		AppTestSupport.waitUntil("the failure dialog", () -> StartTest.latestMessageDialog() != null);
		assertEquals(down.getString(R.string.download_fail), ((android.widget.TextView) StartTest.latestMessageDialog()
				.findViewById(R.id.myTextView2)).getText().toString());
		// The bottom button closes the failure dialog and finishes DownActivity.
		tapDialogButton(R.id.myBottomButton);
		assertTrue(down.isFinishing());
	}
}
