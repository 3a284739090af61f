/*
 * Robolectric tests of the follow, fan, friend-feed, friend-request and contact screens, each with
 * the stub server running in-process. The server-side setup uses PeopleTest's helpers: account()
 * creates a user, follow() links two users, send() posts a request as a given user, and state()
 * exposes the server's state for checks. Each test signs in the user whose screen it opens, opens
 * that screen, and waits with AppTestSupport.waitUntil for the asynchronous loads. view() asks the
 * server how one user sees another and serves as an independent check of what a screen changed.
 */
package com.lorvotra;

import static com.lorvotra.PeopleTest.account;
import static com.lorvotra.PeopleTest.follow;
import static com.lorvotra.PeopleTest.send;
import static com.lorvotra.PeopleTest.signIn;
import static com.lorvotra.PeopleTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.circle.FriendDynamicActivity;
import com.lorvotra.activity.circle.FriendHomeActivity;
import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.activity.circle.TAFansActivity;
import com.lorvotra.activity.dialog.RegMobileDialog;
import com.lorvotra.activity.im.ContactActivity;
import com.lorvotra.activity.im.NewFriendShowActivity;
import com.lorvotra.model.ReqUploadPlayRankModel;
import com.lorvotra.model.ReqViewUserModel;
import com.lorvotra.model.RespViewUserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PeopleCommands;

/** Follows, friend requests and contacts through their screens, with the server in-process. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScreensTest {

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	/**
	 * Sends the view request as the first user, about the second, and parses the reply as a
	 * view-user model.
	 */
	private static RespViewUserModel view(stubserver.User as, stubserver.User whom) {
		ReqViewUserModel model = new ReqViewUserModel();
		model.setFriendUserID(String.valueOf(whom.id));
		return (RespViewUserModel) RespViewUserModel.paresResp(send(as, model).getResponseBody());
	}

	/**
	 * The profile screen takes the user id as a string extra under "userId".
	 */
	private static SelfInfoPageActivity profile(long userId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfInfoPageActivity.class);
		intent.putExtra("userId", String.valueOf(userId));
		return Robolectric.buildActivity(SelfInfoPageActivity.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void followAndUnfollowFromTheProfile() {
		stubserver.User alice = account("Alice");
		stubserver.User bob = account("Bob");
		// Bob uploads a score for game 1 so that his profile lists exactly one game. The number
		// field is his id with "1" appended as text, so id 5 gives "51".
		ReqUploadPlayRankModel score = new ReqUploadPlayRankModel();
		score.setPlayId(1);
		score.setScoreNum(120);
		score.setNoNum(bob.id + "1");
		send(bob, score);
		signIn(alice);
		SelfInfoPageActivity page = profile(bob.id);
		AppTestSupport.waitUntil("profile", () -> "Bob".equals(text(page, R.id.nickname))
				&& page.gameListLayout.getChildCount() == 1);
		assertEquals("0", text(page, R.id.follows));

		// Following is sent to the server; the count shown on the page rises to 1 and Bob's fan
		// count on the server rises with it. The follow also leaves one message for Bob.
		page.findViewById(R.id.layFollow).performClick();
		AppTestSupport.waitUntil("follow", () -> "1".equals(text(page, R.id.follows)));
		assertEquals("Male", text(page, R.id.gender_text));
		assertEquals("1", view(bob, bob).getBeFriendCount());
		assertEquals(1, state().messages.get(bob.id).size());

		signIn(alice);
		page.findViewById(R.id.layFollow).performClick();
		AppTestSupport.waitUntil("unfollow", () -> "0".equals(text(page, R.id.follows)));
		assertEquals("0", view(bob, bob).getBeFriendCount());
	}

	@Test
	public void followRefusalsShowTheServersMessageAndGuestsGetTheLoginPrompt() {
		stubserver.User carol = account("Carol");
		signIn(carol);
		SelfInfoPageActivity own = profile(carol.id);
		AppTestSupport.waitUntil("own profile", () -> "Carol".equals(text(own, R.id.nickname)));
		// Following oneself is refused by the server, and its message is shown as a toast.
		own.findViewById(R.id.layFollow).performClick();
		AppTestSupport.waitUntil("refusal",
				() -> "You cannot follow yourself.".equals(ShadowToast.getTextOfLatestToast()));

		// No user with id 99 exists, so opening that profile shows the server's "No such user." as
		// a toast.
		profile(99);
		AppTestSupport.waitUntil("unknown user", () -> "No such user.".equals(ShadowToast.getTextOfLatestToast()));

		// With the state manager's enabled flag set, the follow click starts the
		// mobile-registration prompt with type 1 instead of sending a request.
		AppStateManager.getInstance().setEnabled(true);
		own.findViewById(R.id.layFollow).performClick();
		Intent prompt = shadowOf(own).getNextStartedActivity();
		assertEquals(RegMobileDialog.class.getName(), prompt.getComponent().getClassName());
		assertEquals(1, prompt.getIntExtra("type", 0));
		// The flag is cleared again because the state manager is a shared instance whose flag
		// would otherwise carry into later tests.
		AppStateManager.getInstance().setEnabled(false);
	}

	@Test
	public void fansListShowsTheFollowers() {
		stubserver.User dan = account("Dan");
		stubserver.User erin = account("Erin");
		stubserver.User fred = account("Fred");
		// Erin and Fred follow Dan, and Dan follows Fred back, so Dan has two followers, one of
		// whom he follows.
		follow(erin, dan);
		follow(fred, dan);
		follow(dan, fred);
		signIn(dan);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TAFansActivity.class);
		// Type "Be" asks for the target user's followers, the users who follow them.
		intent.putExtra("type", "Be");
		intent.putExtra("targetUserId", dan.id);
		TAFansActivity fans = Robolectric.buildActivity(TAFansActivity.class, intent).setup().get();
		ListView list = (ListView) fans.findViewById(R.id.lstFans);
		AppTestSupport.waitUntil("fans", () -> list.getAdapter().getCount() == 2);
		assertEquals("Fred", rowText(list, 0, R.id.text_row));
		assertEquals("Erin", rowText(list, 1, R.id.text_row));
	}

	private static String rowText(ListView list, int position, int id) {
		// A null convertView makes the adapter inflate a new row for the position.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void friendFeedsShowPicturesByDay() {
		stubserver.User gina = account("Gina");
		// One day in milliseconds is 24 × 3600 × 1000 = 86,400,000.
		long day = 24 * 3600 * 1000L;
		long now = System.currentTimeMillis();
		byte[] file = {1};
		// Three pictures are recorded for Gina: one two days old, one a second old and one now.
		// The id of the last one is kept for the click check at the end.
		PeopleCommands.recordPicture(state(), gina.id, "old one", now - 2 * day, file);
		PeopleCommands.recordPicture(state(), gina.id, "first", now - 1000, file);
		int last = PeopleCommands.recordPicture(state(), gina.id, "second", now, file);
		signIn(account("Hank"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendHomeActivity.class);
		intent.putExtra("userId", String.valueOf(gina.id));
		intent.putExtra("userTitle", "Gina");
		FriendHomeActivity home = Robolectric.buildActivity(FriendHomeActivity.class, intent).setup().get();
		AppTestSupport.waitUntil("home feed", () -> FriendHomeActivity.getGroupAdapter(home) != null);
		ListAdapter rows = FriendHomeActivity.getGroupAdapter(home);
		// The home feed shows all three pictures with the newest, "second", first.
		assertEquals(3, rows.getCount());
		assertEquals("second", ((MyPhotoDetail) rows.getItem(0)).getDesc());
		assertTrue(((MyPhotoDetail) rows.getItem(0)).isSelf());
		assertFalse(((MyPhotoDetail) rows.getItem(1)).isSelf());
		assertTrue(((MyPhotoDetail) rows.getItem(2)).isSelf());
		assertEquals("Gina", text(home, R.id.txtTitle));

		// The same intent, with its user extras, is reused to open the dynamic feed.
		intent.setClass(RuntimeEnvironment.getApplication(), FriendDynamicActivity.class);
		FriendDynamicActivity dynamic = Robolectric.buildActivity(FriendDynamicActivity.class, intent).setup().get();
		AppTestSupport.waitUntil("dynamic feed", () -> FriendDynamicActivity.getGroupAdapter(dynamic) != null);
		assertEquals(3, FriendDynamicActivity.getGroupAdapter(dynamic).getCount());
		ListView list = FriendDynamicActivity.getListView(dynamic);
		// Clicking position 1 opens the act screen with the id of the newest picture as its
		// playId.
		list.getOnItemClickListener().onItemClick(list, null, 1, 1);
		Intent open = shadowOf(dynamic).getNextStartedActivity();
		assertEquals(ActActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(last, open.getIntExtra("playId", 0));
	}

	@Test
	public void acceptedRequestMakesFriendsAndContactsDeleteLowersTheCounts() {
		stubserver.User ivan = account("ivan");
		stubserver.User judy = account("Judy");
		stubserver.User kim = account("Kim");
		// Judy and Kim follow Ivan, and Ivan follows Kim back, so Ivan's request list shows two
		// users.
		follow(judy, ivan);
		follow(kim, ivan);
		follow(ivan, kim);

		signIn(ivan);
		NewFriendShowActivity requests = Robolectric.buildActivity(NewFriendShowActivity.class).setup().get();
		ListView list = (ListView) requests.findViewById(R.id.listView);
		AppTestSupport.waitUntil("requests", () -> list.getAdapter().getCount() == 2);
		// Position 1 is Judy's row. Her add button is visible because Ivan does not follow her,
		// while the row at position 0 shows no add button.
		View judyRow = list.getAdapter().getView(1, null, list);
		assertEquals("Judy", ((TextView) judyRow.findViewById(R.id.friend_contact_title_textview)).getText());
		View add = judyRow.findViewById(R.id.listDetailItemAction);
		assertEquals(View.VISIBLE, add.getVisibility());
		assertEquals(View.GONE, list.getAdapter().getView(0, null, list)
				.findViewById(R.id.listDetailItemAction).getVisibility());
		// Accepting sends a request to the server, which leaves a message for Judy; the test waits
		// for that message, then checks the friendship and that the button is hidden.
		add.performClick();
		AppTestSupport.waitUntil("accepted", () -> state().messages.containsKey(judy.id));
		assertEquals(1, view(judy, ivan).getIsFriend());
		assertEquals(View.GONE, add.getVisibility());

		signIn(ivan);
		ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
		ListView friends = (ListView) contacts.findViewById(R.id.listView);
		// Ivan's contacts are Judy and Kim, each shown under the first letter of the name, J and
		// then K.
		AppTestSupport.waitUntil("contacts", () -> friends.getAdapter().getCount() == 2);
		assertEquals("2", text(contacts, R.id.myFriendsCount));
		assertEquals("2", text(contacts, R.id.beFriendsCount));
		View first = friends.getAdapter().getView(0, null, friends);
		assertEquals("J", ((TextView) first.findViewById(R.id.friend_letter_textview)).getText());
		assertEquals("Judy", ((TextView) first.findViewById(R.id.listTableItemSubtitle)).getText());
		assertEquals("K", ((TextView) friends.getAdapter().getView(1, null, friends)
				.findViewById(R.id.friend_letter_textview)).getText());

		// A long press on the first contact asks for confirmation, and the positive button deletes
		// that friend. The count on the screen falls to 1 and the server no longer reports Judy
		// and Ivan as friends.
		friends.getOnItemLongClickListener().onItemLongClick(friends, first, 0, 0);
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.waitUntil("deleted", () -> "1".equals(text(contacts, R.id.myFriendsCount)));
		assertEquals(1, friends.getAdapter().getCount());
		assertEquals(0, view(judy, ivan).getIsFriend());
	}
}
