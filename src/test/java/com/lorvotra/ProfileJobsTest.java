/*
 * Drives the profile screens under Robolectric against the test server from AppTestSupport,
 * checking that edits reach both the device copy of the user and the server. Each test first
 * creates an account in the shared server State while holding its lock. It then logs in either
 * straight through ApiClient (loggedIn) or through the launcher and login screens (StartTest).
 * Helpers find buttons by their visible text, fire their listeners, and feed a generated picture
 * back as a gallery result. Screens are opened with StartTest.open, their next started Intent is
 * read with StartTest.started, and asynchronous work is polled with AppTestSupport.waitUntil.
 */
package com.lorvotra;

import static com.lorvotra.StartTest.open;
import static com.lorvotra.StartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrovan.MyButton;
import com.fenrovan.MyText;
import com.lorvotra.activity.GuideActivity;
import com.lorvotra.activity.LoginUserActivity;
import com.lorvotra.activity.MoreSettingActivity;
import com.lorvotra.activity.ProblemActivity;
import com.lorvotra.activity.ProblemAddActivity;
import com.lorvotra.activity.ProblemViewActivity;
import com.lorvotra.activity.UserSelfInfoActivity;
import com.lorvotra.activity.UserSelfInfoUpdateActivity;
import com.lorvotra.activity.Welcome;
import com.lorvotra.activity.im.RegDailyActivity;
import com.lorvotra.model.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.User;

/** Through their screens: profile edits, daily sign-in, logout, feedback. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
	/**
	 * Server-side data shared by every test in the class; it is set once in startServer, and each
	 * change made here holds its monitor.
	 */
	private static State state;

	@BeforeClass
	public static void startServer() {
		// The server is shared by the test classes; state() exposes its data so accounts can be
		// made directly rather than through registration screens.
		state = AppTestSupport.server().state();
	}

	/** A registered user, logged in as the login task leaves the app. */
	static User loggedIn(String mobile) {
		// The mobile number is both the login name and the user name, and the password is the same
		// "secret1" that credentials sends, so the login in loggedIn(User) matches.
		User u;
		synchronized (state) {
			u = state.newUser();
			u.mobileNo = mobile;
			u.userName = mobile;
			// The title is "T" plus the digits from index 7 on, so "13900001212" gets "T1212"; a
			// mobile shorter than seven characters throws.
			u.title = "T" + mobile.substring(7);
			u.setPassword("secret1");
		}
		return loggedIn(u);
	}

	/**
	 * While checkImei and login run, Constant.user is a bare user holding only the server id.
	 * After login it is replaced by the parsed login reply, which is saved and also set in
	 * AppStateManager. The server account comes back unchanged.
	 */
	static User loggedIn(User u) {
		Constant.user = new com.lorvotra.model.User();
		Constant.user.userId = u.id;
		ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
		AppStateManager.getInstance().cacheResponse(ResponseParser.parseCheckIMEI(api.checkImei().getResponseBody()));
		com.lorvotra.model.User me = ResponseParser.parseUser(api.login(credentials(u.mobileNo)).getResponseBody());
		// Saving to the application's storage lets the later User.load calls in the tests read
		// this user back.
		me.save(RuntimeEnvironment.getApplication());
		Constant.user = me;
		AppStateManager.getInstance().setUser(me);
		return u;
	}


	/**
	 * Depth-first search in child order for the first MyButton whose trimmed text equals text
	 * exactly. It returns null if none matches, so tap then fails with a NullPointerException on a
	 * wrong label.
	 */
	static MyButton find(View root, String text) {
		if (root instanceof MyButton && text.equals(((MyButton) root).getText().toString().trim())) {
			return (MyButton) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				MyButton b = find(((ViewGroup) root).getChildAt(i), text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	static void tap(MyButton button) {
		// Calls the button's listener field directly with ClickTarget.None, the button and its
		// tag; a button with no listener set throws a NullPointerException here.
		button.listener.onTargetClick(ClickTarget.None, button, button.tag);
	}

	static void tapDialogItem(String text) {
		// Only the most recently shown dialog is searched, so this must follow the action that
		// opened the dialog meant.
		Dialog d = ShadowDialog.getLatestDialog();
		tap(find(d.getWindow().getDecorView(), text));
	}

	/** A picture the gallery hands back for request {@code pick}. */
	static void pickFromGallery(Activity screen, Intent pick) throws Exception {
		// Writes a real 60x40 JPEG so the screen has a decodable file behind the Uri. The fixed
		// name means each call overwrites the last picture. The result is RESULT_OK for pick,
		// which must be the Intent the screen itself started.
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
	}

	@Test
	public void avatarNicknameBirthdayAndGenderAreSaved() throws Exception {
		// Four edits in one flow: the avatar through the dialog and gallery, the nickname and
		// gender through the update screen, and the birthday through the date picker. The test
		// checks the server flag, the app state, the stored user and a fresh server login.
		User u = loggedIn("13900001212");
		UserSelfInfoActivity info = open(UserSelfInfoActivity.class, new Intent());
		info.findViewById(R.id.libr_avatar).performClick();
		tapDialogItem("选择本地图片");
		// started(info) gives the Intent the screen launched for the gallery, which is the request
		// the picked picture must answer.
		pickFromGallery(info, started(info));
		tapDialogItem("确定");
		// The server flag only shows that the upload arrived. The second wait covers the app
		// storing the returned face URL afterwards.
		AppTestSupport.waitUntil("the avatar upload", () -> u.modifiedFace);
		AppTestSupport.waitUntil("the avatar saved", () -> Constant.user.FaceUrl.endsWith("img4/face.jpg"));

		info.findViewById(R.id.libr_item_title_a).performClick();
		Intent edit = started(info);
		// The update screen learns which field it edits from the "paremeter" extra.
		assertEquals("Title", edit.getStringExtra("paremeter"));
		UserSelfInfoUpdateActivity title = open(UserSelfInfoUpdateActivity.class, edit);
		((EditText) title.findViewById(R.id.item_update_input)).setText("Newname");
		// Pressing the title bar back button is what submits the nickname; the screen finishing
		// marks that the save is done.
		title.findViewById(R.id.titlebar_main_back).performClick();
		AppTestSupport.waitUntil("the nickname saved", title::isFinishing);
		assertEquals("Newname", AppStateManager.getInstance().getUser().title);

		info.findViewById(R.id.libr_item_birthday_a).performClick();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Confirming the picker without changing it saves its initial date. The label is polled
		// because the saved value appears only after the save completes.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.waitUntil("the birthday saved",
				() -> "2000-08-01".equals(((TextView) info.findViewById(R.id.lib_birthday)).getText().toString()));

		// The gender screen is opened from a hand-built Intent with title, field and an empty
		// userInfo rather than from the info screen.
		Intent gender = new Intent().putExtra("title", "Gender").putExtra("paremeter", "Gender").putExtra("userInfo", "");
		UserSelfInfoUpdateActivity sex = open(UserSelfInfoUpdateActivity.class, gender);
		((RadioButton) sex.findViewById(R.id.gender_female)).setChecked(true);
		sex.findViewById(R.id.titlebar_main_back).performClick();
		AppTestSupport.waitUntil("the gender saved", sex::isFinishing);
		assertEquals("F", AppStateManager.getInstance().getUser().getSex());
		// A fresh User loaded from storage proves that birthday and gender were kept on the
		// device, and a new login proves that the nickname reached the server.
		com.lorvotra.model.User reloaded = new com.lorvotra.model.User();
		reloaded.load(info);
		assertEquals("2000-08-01", reloaded.getBirthDay());
		assertEquals("F", reloaded.getSex());
		assertEquals("Newname", ResponseParser.parseUser(ApiClient.getInstance(info).login(credentials("13900001212")).getResponseBody()).title);
	}

	/**
	 * Builds the login request for any account made here, since all of them share the password
	 * "secret1".
	 */
	private static com.lorvotra.model.User credentials(String mobile) {
		com.lorvotra.model.User login = new com.lorvotra.model.User();
		login.name = mobile;
		login.password = "secret1";
		return login;
	}

	@Test
	public void signingInMarksTodayOnce() {
		// Text in the notice view is taken as the sign that the sign-in list has loaded, and only
		// then is signedToday read. A second opening of the screen must learn from the server that
		// today is signed and leave the button unclickable.
		loggedIn("13900001213");
		RegDailyActivity daily = open(RegDailyActivity.class, new Intent());
		AppTestSupport.waitUntil("the sign-in list", () -> ((TextView) daily.findViewById(R.id.notice)).getText().length() > 0);
		assertFalse(daily.signedToday);
		// Reset so that the wait below sees only the toast from this sign-in.
		ShadowToast.reset();
		daily.findViewById(R.id.signedButton).performClick();
		AppTestSupport.waitUntil("the sign-in reply", () -> ShadowToast.getTextOfLatestToast() != null);
		// contains("1") tolerates any text around the count of signed days.
		assertTrue(((TextView) daily.findViewById(R.id.signDays)).getText().toString().contains("1"));
		RegDailyActivity again = open(RegDailyActivity.class, new Intent());
		AppTestSupport.waitUntil("the sign-in list", () -> again.signedToday);
		assertFalse(again.findViewById(R.id.signedButton).isClickable());
	}

	@Test
	public void logoutForgetsTheUserAndTheNextStartAsksToLogIn() {
		// Gives this test its own device entry, so the first start goes to the guide screen. Once
		// the account is logged out, the stored user is no longer logged in and the same start
		// goes to the login screen.
		StartTest.device("profile-logout");
		// The account is only created here; StartTest.logIn signs it in through the login screen.
		synchronized (state) {
			User u = state.newUser();
			u.mobileNo = "13900001214";
			u.setPassword("secret1");
		}
		StartTest.follow(open(SplashActivity.class, new Intent()), GuideActivity.class);
		StartTest.logIn("13900001214", "secret1");
		MoreSettingActivity settings = open(MoreSettingActivity.class, new Intent());
		settings.findViewById(R.id.login_logout).performClick();
		assertEquals(Welcome.class.getName(), started(settings).getComponent().getClassName());
		com.lorvotra.model.User saved = new com.lorvotra.model.User();
		saved.load(settings);
		assertFalse(saved.isLogin());
		StartTest.follow(open(SplashActivity.class, new Intent()), LoginUserActivity.class);
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		loggedIn("13900001216");
		MoreSettingActivity settings = open(MoreSettingActivity.class, new Intent());
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(settings.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(settings.getString(R.string.back_exit_tips), ShadowToast.getTextOfLatestToast());
		// Advances the main looper clock by 2100 ms, 100 ms past the two-second window.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse("a press after the hint has timed out only hints again", settings.isFinishing());
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void feedbackQuestionIsSentListedAndAnswered() {
		// Saving an empty question shows a toast instead of the confirmation. A real question
		// brings a MessageDialog, and its button 1 finishes the add screen. The list then reloads
		// once it receives the result, leaving one question, and a reply in the thread makes two
		// entries.
		loggedIn("13900001215");
		ProblemActivity list = open(ProblemActivity.class, new Intent());
		tap((MyButton) list.findViewById(R.id.problem_add));
		Intent addIntent = started(list);
		ProblemAddActivity add = open(ProblemAddActivity.class, addIntent);
		ShadowToast.reset();
		tap((MyButton) add.findViewById(R.id.problem_save));
		assertEquals(add.getString(R.string.problem_question_empty), ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.problem_question)).setText("Cannot see my score");
		tap((MyButton) add.findViewById(R.id.problem_save));
		AppTestSupport.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
		MessageDialog confirm = (MessageDialog) ShadowDialog.getLatestDialog();
		confirm.onButtonClicked(1);
		assertTrue(add.isFinishing());
		// The add screen's result is delivered to the list by hand, with code 1 and no data.
		shadowOf(list).receiveResult(addIntent, 1, null);
		AppTestSupport.waitUntil("the question listed", () -> list.problemList.size() == 1);

		ListView rows = (ListView) list.findViewById(R.id.problem_list);
		// Row 0 is built straight from the adapter without layout, and an ACTION_UP on its inner
		// container is what starts the thread screen.
		View row = rows.getAdapter().getView(0, null, rows);
		row.findViewById(R.id.inner_container).dispatchTouchEvent(
				android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
		ProblemViewActivity thread = open(ProblemViewActivity.class, started(list));
		AppTestSupport.waitUntil("the thread", () -> thread.problemList.size() == 1);
		assertEquals(Color.BLACK, ((MyText) thread.findViewById(R.id.problem_reply)).getEditText().getCurrentTextColor());
		((MyText) thread.findViewById(R.id.problem_reply)).getEditText().setText("Still missing");
		tap((MyButton) thread.findViewById(R.id.problem_send));
		AppTestSupport.waitUntil("the reply", () -> thread.problemList.size() == 2);
		// Reopening with the same Intent loads the thread again, so two entries show that the
		// reply was stored on the server and not just added to the open list.
		ProblemViewActivity reopened = open(ProblemViewActivity.class, thread.getIntent());
		AppTestSupport.waitUntil("the thread again", () -> reopened.problemList.size() == 2);
		assertNotNull(reopened.adapter);
	}
}
