/*
 * Robolectric tests that drive the app's event screens against an in-process stub server, which
 * the class starts once before any test. Each test first registers its own player through
 * player(), which writes the user into the server's state and saves the same id on the device.
 * Screens are then opened with open() or buildActivity. Their data loads asynchronously, so every
 * check on loaded content waits with AppTestSupport.waitUntil before it asserts. shake() joins the
 * shake event directly through ApiClient, so a test can spend shakes or win a prize without
 * driving the shake screen.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.activity.ActivityActivity;
import com.lorvotra.activity.ActivityBoxActivity;
import com.lorvotra.activity.ActivityJumpActivity;
import com.lorvotra.activity.ActivityPlaneActivity;
import com.lorvotra.activity.ActivityPlaneDetailsActivity;
import com.lorvotra.activity.ActivityPlaneHistoryActivity;
import com.lorvotra.activity.ActivityShakeActivity;
import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.activity.circle.CircleFirstTabActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.activity.game.WebViewGameActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PlayActivityModel;
import com.lorvotra.model.User;
import com.lorvotra.model.UserToDoModel;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import stubserver.EventCommands;
import stubserver.State;

/** Events: the event list, shake, plane, box and jump events, and the prize list. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

	/**
	 * Runs before any test in the class so that the stub server is up before the first request is
	 * sent.
	 */
	@BeforeClass
	public static void startServer() {
		// Called only for its side effect of starting the server; the return value is ignored
		// here.
		AppTestSupport.server();
	}

	/** A registered player on the server, saved on the device as the app's user. */
	static long player(String phone) {
		// The server's state object is used as a lock, so the new user's fields are filled under
		// it and other code that synchronizes on the same state never sees a half-filled user.
		State state = AppTestSupport.server().state();
		stubserver.User u;
		synchronized (state) {
			u = state.newUser();
			u.mobileNo = phone;
			u.userName = phone;
			u.title = "Player " + phone;
			u.setPassword("pass" + phone);
		}
		// The device-side user carries the server's id and title, so requests made from the device
		// name the player created above.
		User user = new User();
		user.userId = u.id;
		user.title = u.title;
		user.password = "1";
		user.save(RuntimeEnvironment.getApplication());
		// Both the static Constant.user and the state manager receive the same object, so code
		// reading either one sees this player.
		Constant.user = user;
		AppStateManager.getInstance().setUser(user);
		return u.id;
	}

	/**
	 * Wraps one extra in a Bundle stored under Constant.activityData, which is where the opened
	 * screens read their arguments. A Long is stored with putLong and any other value is cast to
	 * String, so passing another type throws ClassCastException. For example,
	 * open(ActivityShakeActivity.class, "PlayActivityID", 3L) yields a bundle holding
	 * PlayActivityID = 3. setup() takes the activity through create, start and resume before it is
	 * returned.
	 */
	static <T extends Activity> T open(Class<T> type, String key, Object value) {
		Bundle data = new Bundle();
		if (value instanceof Long) {
			data.putLong(key, (Long) value);
		} else {
			data.putString(key, (String) value);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(Constant.activityData, data);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A finger down and up on the view, as the app's touch listeners read a click. */
	static void tap(View v) {
		// Both events are at (0, 0) with zero times; the listeners only need a down followed by an
		// up.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// Idling the main looper runs any work the click posted, such as a startActivity, before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Event id 3 is the shake event, the same id the event list passes as PlayActivityID for its
	 * shake row.
	 */
	static ApiPacket shake() {
		return ApiClient.getInstance(RuntimeEnvironment.getApplication()).joinPlayActivity(3);
	}

	/** In the start's graphics mode: the app's image loader decodes each event's downloaded picture. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void eventListShowsEachTypeAndThePrizeHeader() {
		// The first join misses ("0") and the second hits ("1"). The hit leaves exactly one open
		// prize, which the header later shows as "My to-dos (1)".
		player("13900000026");
		assertEquals("0", new PlayActivityModel(Logger.parseBody(shake().getResponseBody()), 6).getIsHit());
		assertEquals("1", new PlayActivityModel(Logger.parseBody(shake().getResponseBody()), 6).getIsHit());

		ActivityActivity a = Robolectric.buildActivity(ActivityActivity.class).setup().get();
		// The list fills after an asynchronous load, so the test waits for all four events before
		// reading the views.
		AppTestSupport.waitUntil("events", () -> a.activityList.size() == 4);
		ListView list = a.findViewById(R.id.activityList);
		// The single header view is the to-do header that is checked and tapped below.
		assertEquals(1, list.getHeaderViewsCount());
		assertEquals("My to-dos (1)", ((TextView) a.findViewById(R.id.headerText)).getText().toString());

		String[] codes = new String[4];
		for (int i = 0; i < 4; i++) {
			codes[i] = ((PlayActivityModel) a.activityList.get(i)).getActivityCode();
		}
		// The server's order is jump, box, shake, plane, so index 2 is the shake event and index 3
		// is the plane event.
		assertEquals("Activity_Jump Activity_Box Activity_Shake Activity_Plane", String.join(" ", codes));
		// Passing null as convertView makes the adapter inflate a new row for position 2, the
		// shake event.
		View shakeRow = a.adapter.getView(2, null, list);
		assertEquals(View.GONE, shakeRow.findViewById(R.id.iv_type).getVisibility());
		// Tapping the row's inner container starts the shake screen with the event's id in the
		// activity-data bundle.
		tap(shakeRow.findViewById(R.id.inner_container));
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(ActivityShakeActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getBundleExtra(Constant.activityData).getLong("PlayActivityID"));
		// The shake row, scrolled off and reused for the plane event, shows that event's "new" badge.
		assertEquals(View.VISIBLE, a.adapter.getView(3, shakeRow, list).findViewById(R.id.iv_type).getVisibility());

		// The header is tapped through its wrapper, and it opens the to-do list filtered to prizes
		// not yet done (IsDone "0").
		tap(a.findViewById(R.id.headerWrapper));
		started = shadowOf(a).getNextStartedActivity();
		assertEquals(UserToDoActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("0", started.getBundleExtra(Constant.activityData).getString("IsDone"));
	}

	@Test
	public void backTwiceWithinTwoSecondsLeavesTheTabsButLaterOnlyHintsAgain() {
		player("13900000126");
		ActivityActivity a = Robolectric.buildActivity(ActivityActivity.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(a.isFinishing());
		// Advancing the main looper's clock by 2100 ms moves it past the two-second window, so the
		// next press counts as a first press again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(a.isFinishing());
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(a.isFinishing());
	}

	@Test
	public void shakingUsesUpShakesAndAHitAddsAPrize() {
		player("13900000027");
		Context app = RuntimeEnvironment.getApplication();
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		// An accelerometer must be added to the shadow sensor manager, otherwise the shake screen
		// has no sensor to listen to.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		ActivityShakeActivity a = open(ActivityShakeActivity.class, "PlayActivityID", 3L);
		// A fresh player starts with three shakes on this event.
		AppTestSupport.waitUntil("shake event", () -> text(a, R.id.hit_desc).equals("Shakes left: 3"));

		String[] results = new String[3];
		// Each pass sends one reading with x = 25, well above the 9.8 of gravity on z, which the
		// screen takes as a shake. The remaining count falls to 2, 1 and then 0, and the result
		// dialog is closed before the next shake.
		for (int i = 0; i < 3; i++) {
			String left = "Shakes left: " + (2 - i);
			shadowOf(sensors).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder(accelerometer, new float[] {25f, 0f, 9.8f}).build());
			AppTestSupport.waitUntil("shake " + i, () -> text(a, R.id.hit_desc).equals(left));
			Dialog hit = ShadowDialog.getLatestDialog();
			results[i] = ((TextView) hit.findViewById(R.id.desc_view)).getText().toString();
			hit.findViewById(R.id.close_button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// With a fresh player the server answers miss, then hit, then a third result whose text
		// ends with the out-of-shakes message.
		assertTrue(results[0], results[0].startsWith("Not this time"));
		assertTrue(results[1], results[1].startsWith("You won a 10-coin game card"));
		assertTrue(results[2], results[2].endsWith("No shakes left today. Come back tomorrow."));
		// One of the shakes in the loop started the to-do list, and it is the first activity
		// recorded as started.
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(UserToDoActivity.class.getName(), started.getComponent().getClassName());

		// No shake is left: the sensor is off, and a join sent anyway is refused with the event's message.
		int before = ShadowDialog.getShownDialogs().size();
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {25f, 0f, 9.8f}).build());
		shadowOf(Looper.getMainLooper()).idle();
		// An unchanged dialog count shows that the last sensor event produced no result dialog.
		assertEquals(before, ShadowDialog.getShownDialogs().size());
		ApiPacket refused = shake();
		assertFalse(refused.isSuccess());
		assertEquals("No shakes left today. Come back tomorrow.", refused.getMessage());
	}

	@Test
	public void aVisitorsShakeOpensTheRegistrationPrompt() {
		player("13900000127");
		ActivityShakeActivity a = open(ActivityShakeActivity.class, "PlayActivityID", 3L);
		AppTestSupport.waitUntil("shake event", () -> a.activityModel != null);
		// With the state manager's enabled flag set, onShake starts the registration prompt
		// instead of joining, so the shake count stays at 3.
		AppStateManager.getInstance().setEnabled(true);
		new ActivityShakeCallback(a).onShake();
		assertEquals("com.lorvotra.activity.dialog.RegMobileDialog",
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Shakes left: 3", text(a, R.id.hit_desc));
	}

	@Test
	public void planeEventShowsMyRankAndItsHistory() {
		long me = player("13900000028");
		// Two scores for game 1 are stored on the server; the best of them, 150, is the value the
		// rank, best-score and current-score lines show.
		EventCommands.addScore(AppTestSupport.server().state(), 1, me, 90);
		EventCommands.addScore(AppTestSupport.server().state(), 1, me, 150);
		ActivityPlaneActivity a = open(ActivityPlaneActivity.class, "PlayActivityID", 4L);
		// The wait is for at least two entries, because the list holds a header row in addition to
		// the player's rank.
		AppTestSupport.waitUntil("ranking", () -> a.rankList.size() >= 2);
		assertEquals("1", text(a, R.id.myPosiText));
		assertEquals(a.getString(R.string.bestScore2) + "150", text(a, R.id.bestScoreText));
		assertEquals(a.getString(R.string.myScore) + "150", text(a, R.id.currentScoreText));

		// The share button opens the details screen, which is then built from the same intent to
		// read the event's description.
		a.findViewById(R.id.shareButton).performClick();
		Intent details = shadowOf(a).getNextStartedActivity();
		assertEquals(ActivityPlaneDetailsActivity.class.getName(), details.getComponent().getClassName());
		ActivityPlaneDetailsActivity d = Robolectric.buildActivity(ActivityPlaneDetailsActivity.class, details).setup().get();
		assertEquals("Best Snake score wins.", text(d, R.id.detailsDescText));

		// The reward button starts the web game for game 1, the game whose scores were added
		// above.
		a.findViewById(R.id.rewardButton).performClick();
		Intent play = shadowOf(a).getNextStartedActivity();
		assertEquals(WebViewGameActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(1, play.getIntExtra("playId", 0));
		ListView ranks = a.findViewById(R.id.activityList);
		// Position 1 is the player's own rank, so clicking it opens that player's profile page
		// with their id as a string.
		ranks.performItemClick(null, 1, 0);
		Intent profile = shadowOf(a).getNextStartedActivity();
		assertEquals(SelfInfoPageActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(String.valueOf(me), profile.getStringExtra("userId"));
		ranks.performItemClick(null, 0, 0);
		assertNull("the header row opens nothing", shadowOf(a).getNextStartedActivity());

		// The rank button opens the event's history, which is built from the started intent and
		// waits for its own asynchronous list.
		a.findViewById(R.id.rankButton).performClick();
		Intent history = shadowOf(a).getNextStartedActivity();
		ActivityPlaneHistoryActivity h = Robolectric.buildActivity(ActivityPlaneHistoryActivity.class, history).setup().get();
		AppTestSupport.waitUntil("history", () -> h.rankList.size() >= 2);
		assertEquals("Snake cup", text(h, R.id.title));
	}

	@Test
	public void openingTheBoxCountsTheOpenAndOffersTheShareDialog() {
		player("13900000029");
		ActivityBoxActivity a = open(ActivityBoxActivity.class, "PlayActivityID", 2L);
		AppTestSupport.waitUntil("box", () -> a.activityModel != null);
		// The count is read from whatever the server holds now, so the check does not depend on
		// earlier opens.
		int opened = a.activityModel.getOpenCount();
		assertEquals("Boxes opened: " + opened, text(a, R.id.descText));
		Dialog before = ShadowDialog.getLatestDialog();
		a.findViewById(R.id.openButton).performClick();
		// The old latest dialog is kept so the wait can tell a new, showing share dialog apart
		// from any dialog shown before the click.
		AppTestSupport.waitUntil("share dialog", () -> ShadowDialog.getLatestDialog() != before
				&& ShadowDialog.getLatestDialog().isShowing());

		// A second screen reloads the box from the server, which shows that the open was counted
		// there and not only on the screen.
		ActivityBoxActivity again = open(ActivityBoxActivity.class, "PlayActivityID", 2L);
		AppTestSupport.waitUntil("box again", () -> again.activityModel != null);
		assertEquals(opened + 1, again.activityModel.getOpenCount());
	}

	@Test
	public void jumpEventOpensItsCircle() {
		player("13900000030");
		ActivityJumpActivity a = open(ActivityJumpActivity.class, "PlayActivityID", 1L);
		// The description is empty until the event loads, so a non-empty text marks the end of the
		// load.
		AppTestSupport.waitUntil("jump", () -> text(a, R.id.descText).length() > 0);
		assertEquals("Post your best game moment in the circle.", text(a, R.id.descText));
		// Clicking the cover image opens circle 1 in the circle screen.
		a.findViewById(R.id.coverImage).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(CircleFirstTabActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("groupId", 0));
	}

	@Test
	public void aPrizeMarkedDoneShowsItsCodeAndCopiesIt() {
		player("13900000031");
		// As in the event-list test, a miss followed by a hit leaves one prize on the to-do list.
		shake();
		shake();
		UserToDoActivity a = open(UserToDoActivity.class, "IsDone", "0");
		AppTestSupport.waitUntil("prizes", () -> a.items.size() == 1);
		ListView list = a.findViewById(R.id.todo_list);
		View row = a.adapter.getView(0, null, list);
		// A prize that is not done shows no code in its description.
		assertEquals("", ((TextView) row.findViewById(R.id.descView)).getText().toString());

		tap(row.findViewById(R.id.btn_action_mark));
		// Marking is sent to the server, and the item's IsDone turns to "1" once the reply
		// arrives; the row is then rebuilt because the old view was inflated before the change.
		AppTestSupport.waitUntil("code", () -> "1".equals(((UserToDoModel) a.items.get(0)).getIsDone()));
		UserToDoModel prize = (UserToDoModel) a.items.get(0);
		row = a.adapter.getView(0, null, list);
		String shown = ((TextView) row.findViewById(R.id.descView)).getText().toString();
		// The shown text is the resource string filled with the prize's code and password, and the
		// code is ten characters long.
		assertEquals(a.getString(R.string.c_todo_content_code, prize.getCode(), prize.getPassword()), shown);
		assertEquals(10, prize.getCode().length());

		// Tapping the row copies exactly the shown text to the clipboard and confirms the copy
		// with a toast.
		tap(row.findViewById(R.id.inner_container));
		ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(shown, clipboard.getText().toString());
		assertEquals("Copied to the clipboard.", ShadowToast.getTextOfLatestToast());

		Dialog before = ShadowDialog.getLatestDialog();
		tap(row.findViewById(R.id.btn_action_show_code));
		AppTestSupport.waitUntil("share dialog", () -> ShadowDialog.getLatestDialog() != before
				&& ShadowDialog.getLatestDialog().isShowing());

		// Another player cannot take this prize.
		player("13900000131");
		// The request is sent after the second player() call, so it is made as the new player and
		// refused by the server.
		ApiPacket refused = ApiClient.getInstance(a).dealUserToDo(prize.getID());
		assertFalse(refused.isSuccess());
		assertEquals("No such to-do.", refused.getMessage());

		// A closed prize list no longer waits for WeChat's reply.
		long waiting = AppTestSupport.receiversFor("LorvoTra_WeixinOnResp");
		// A second screen is built from the same intent and destroyed. An unchanged receiver count
		// means destroy removes the receiver that setup registered, while the first screen's
		// receiver is still counted in both readings.
		Robolectric.buildActivity(UserToDoActivity.class, a.getIntent()).setup().destroy();
		assertEquals(waiting, AppTestSupport.receiversFor("LorvoTra_WeixinOnResp"));
	}
}
