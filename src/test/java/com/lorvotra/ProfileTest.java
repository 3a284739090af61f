/*
 * Checks the profile, daily sign-in and feedback flows against the shared test server. Each test
 * creates its own server user and points Constant.user at that user's id, then makes ApiClient
 * calls and feeds the response bodies through the app's parsers. Profile edits are checked by
 * logging in again and reading the parsed user. Sign-in is checked through the ListUserSignIn
 * model and then drawn in a CalendarView. Feedback goes through addProblem, queryProblem and
 * viewProblem, plus one ProblemListAdapter row. The tests share only server state, so each one
 * uses a different mobile number.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.model.Constant;
import com.lorvotra.model.ProblemModel;
import com.lorvotra.model.ProblemResultModel;
import com.lorvotra.model.ProblemViewResultModel;
import com.lorvotra.model.RespCheckIMEIModel;
import com.lorvotra.model.RespDoUserSignInModel;
import com.lorvotra.model.RespUserSignInModel;
import com.lorvotra.view.calendar.CalendarView;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.State;
import stubserver.User;

/**
 * The me and settings jobs as the app's requests and parsers meet the server: profile edits and
 * pictures reach the next login, sign-in is once a day and marks the calendar, and a feedback
 * question is listed, opened and answered in its thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	/**
	 * Set once for the class; user() changes it only inside synchronized(state), the lock every
	 * test helper takes before touching the server's data.
	 */
	private static State state;

	@BeforeClass
	public static void startServer() {
		state = AppTestSupport.server().state();
	}

	/**
	 * Creates a server account whose user name is its mobile number, with a fixed password; the
	 * profile test later logs in with exactly these two values.
	 */
	private static User user(String mobile) {
		synchronized (state) {
			User u = state.newUser();
			u.mobileNo = mobile;
			u.userName = mobile;
			u.setPassword("secret1");
			return u;
		}
	}

	/**
	 * Replaces the device user with a blank model that carries only the server id; the tests rely
	 * on this static field to decide whom later requests speak for, so calling as() again switches
	 * identity.
	 */
	private static ApiClient as(User u) {
		Constant.user = new com.lorvotra.model.User();
		Constant.user.userId = u.id;
		return ApiClient.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void profileEditsAndPicturesReachTheNextLogin() {
		User u = user("13900001201");
		ApiClient api = as(u);
		// The parsed check-IMEI response is cached in AppStateManager before any edit is sent.
		RespCheckIMEIModel imei = ResponseParser.parseCheckIMEI(api.checkImei().getResponseBody());
		AppStateManager.getInstance().cacheResponse(imei);
		assertTrue(api.modifyUser("Title", "Rainbow").isSuccess());
		assertTrue(api.modifyUser("Signature", "hello there").isSuccess());
		assertTrue(api.modifyUser("Gender", "F").isSuccess());
		assertTrue(api.modifyUser("Birthday", "2000-08-01").isSuccess());
		// A 4x4 ARGB bitmap is compressed as lossless PNG at quality 100 and then Base64-encoded;
		// the same string is uploaded as both Face and Cover, so the check that the two URLs
		// differ shows that the server stores them separately.
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		String image = Base64Encoder.encode(png.toByteArray());
		assertTrue(api.uploadFace(image, "Face", "select_image.jpg").isSuccess());
		assertTrue(api.uploadFace(image, "Cover", "camera_image.jpg").isSuccess());

		// Refusals: an empty nickname, an unknown gender, a date that is none, an empty picture.
		assertFalse(api.modifyUser("Title", " ").isSuccess());
		assertFalse(api.modifyUser("Gender", "X").isSuccess());
		assertFalse(api.modifyUser("Birthday", "2000-13-40").isSuccess());
		assertFalse(api.uploadFace("", "Cover", "camera_image.jpg").isSuccess());

		// Logs in with the mobile number and password that user() set; only the title, signature
		// and picture URLs are asserted, so the gender and birthday edits are sent but not read
		// back.
		com.lorvotra.model.User login = new com.lorvotra.model.User();
		login.name = "13900001201";
		login.password = "secret1";
		com.lorvotra.model.User me = ResponseParser.parseUser(api.login(login).getResponseBody());
		assertEquals("Rainbow", me.title);
		assertEquals("hello there", me.signaTure);
		// The URL itself is the failure message, so a miss shows what came back.
		assertTrue(me.FaceUrl, me.FaceUrl.contains("/profileimg/"));
		assertTrue(me.CoverUrl, me.CoverUrl.contains("/profileimg/") && !me.CoverUrl.equals(me.FaceUrl));
	}

	@Test
	public void signInIsOnceADayAndMarksTheCalendar() {
		ApiClient api = as(user("13900001202"));
		// Before signing in, the model has no click today, a streak of zero and one date entry per
		// day of the month so far; on the 17th, for example, it holds 17 entries.
		RespUserSignInModel before = RespUserSignInModel.paresResp(api.sendCommand("ListUserSignIn").getResponseBody());
		assertFalse(before.isTodayClicked());
		assertEquals(0, before.getContinuousNum());
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), before.getDateBean().size());

		// The first SignIn succeeds and its content contains "1", the streak length that the later
		// listing confirms; a second SignIn on the same day is refused with a non-empty message.
		ApiPacket signed = api.sendCommand("SignIn");
		assertTrue(signed.getMessage(), signed.isSuccess());
		assertTrue(RespDoUserSignInModel.paresResp(signed.getResponseBody()).getContent().contains("1"));
		ApiPacket again = api.sendCommand("SignIn");
		assertFalse(again.isSuccess());
		assertFalse(again.getMessage().isEmpty());

		RespUserSignInModel after = RespUserSignInModel.paresResp(api.sendCommand("ListUserSignIn").getResponseBody());
		assertTrue(after.isTodayClicked());
		assertEquals(1, after.getContinuousNum());

		// RegDailyActivity hands the days to its CalendarView: today's cell carries the signed mark.
		CalendarView calendar = new CalendarView(RuntimeEnvironment.getApplication(), null);
		// After setDates, child 2 of the view is taken to be the grid of day cells.
		calendar.setDates(after.getDateBean());
		GridView grid = (GridView) calendar.getChildAt(2);
		int today = -1;
		// Adapter items are Date objects, and today's cell is found by matching the day of year;
		// if no cell matches, today stays -1.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			Calendar c = Calendar.getInstance();
			c.setTime((Date) grid.getAdapter().getItem(i));
			if (c.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
				today = i;
			}
		}
		// Each cell is inflated fresh with no recycled view; today's background must come from
		// mark_signed, while another cell (1 when today is cell 0, otherwise 0) keeps a plain
		// ColorDrawable.
		View cell = grid.getAdapter().getView(today, null, grid);
		assertEquals(R.drawable.mark_signed, Shadows.shadowOf(cell.getBackground()).getCreatedFromResId());
		View other = grid.getAdapter().getView(today == 0 ? 1 : 0, null, grid);
		assertTrue(other.getBackground() instanceof ColorDrawable);
		assertTrue(cell instanceof LinearLayout);
	}

	@Test
	public void feedbackQuestionIsListedOpenedAndAnswered() {
		ApiClient api = as(user("13900001203"));
		// A question of only spaces is refused before a real one is added.
		ProblemModel empty = new ProblemModel();
		empty.Question = "  ";
		empty.Type = "2";
		assertFalse(api.addProblem(empty).isSuccess());

		ProblemModel question = new ProblemModel();
		question.Question = "The game does not load";
		question.Type = "2";
		assertTrue(api.addProblem(question).isSuccess());
		// Page 1 of this user's questions holds exactly the question just added, with IsRead "0"
		// because it has not been opened yet.
		ProblemResultModel list = ResponseParser.parseProblemResult(api.queryProblem(1).getResponseBody());
		assertEquals(1, list.list.size());
		ProblemModel listed = (ProblemModel) list.list.get(0);
		assertEquals("The game does not load", listed.Question);
		assertEquals("0", listed.IsRead);

		// ProblemActivity's row: an unread question is marked new; a tap reports its position.
		android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
		ListLoadingHelper footer = new ListLoadingHelper(screen);
		// The one-element array lets the lambda record the reported index, since a lambda may
		// capture only effectively final locals.
		int[] picked = {-1};
		ProblemListAdapter adapter = new ProblemListAdapter(screen, list.list, index -> picked[0] = index);
		adapter.setCallback(footer);
		View row = adapter.getView(0, null, new ListView(screen));
		TextView title = (TextView) row.findViewById(R.id.problem_item_title);
		assertEquals("[New] The game does not load", title.getText().toString());
		View item = row.findViewById(R.id.inner_container);
		// A single ACTION_UP at (0,0) on the inner container is enough for the row to report
		// position 0.
		item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(0, picked[0]);

		// The reply is linked by UpProblemID and sets no Type; the thread then lists two entries,
		// the reply second.
		ProblemModel reply = new ProblemModel();
		reply.Question = "Still broken today";
		reply.UpProblemID = listed.ProblemID;
		assertTrue(api.addProblem(reply).isSuccess());
		ProblemViewResultModel thread = ResponseParser.parseProblemViewResult(api.viewProblem(listed.ProblemID).getResponseBody());
		assertEquals(2, thread.list.size());
		assertEquals("Still broken today", ((ProblemModel) thread.list.get(1)).Question);
		assertEquals("问题", thread.item.TypeName);

		// After the thread has been viewed, the list still shows one row, and its IsRead has
		// become "1".
		list = ResponseParser.parseProblemResult(api.queryProblem(1).getResponseBody());
		assertEquals("replies stay inside their thread", 1, list.list.size());
		assertEquals("1", ((ProblemModel) list.list.get(0)).IsRead);

		// Another user can neither open nor answer the thread.
		ApiClient other = as(user("13900001204"));
		assertFalse(other.viewProblem(listed.ProblemID).isSuccess());
		assertFalse(other.addProblem(reply).isSuccess());
	}
}
