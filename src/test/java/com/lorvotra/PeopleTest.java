/*
 * Checks the follow, friend-request and contact rules without any screen. Request models are sent
 * through ApiClient to the in-process stub server, and the replies are parsed with the app's own
 * response parsers. The static helpers are shared with PeopleScreensTest. account creates a
 * server-side user, and signIn writes the matching device user that the client sends as. request
 * and send combine the two, so each request goes out as the given account. As a result, after any
 * helper call the device user is whichever account sent last.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvotra.model.Constant;
import com.lorvotra.model.ReqAddFriendModel;
import com.lorvotra.model.ReqBaseModel;
import com.lorvotra.model.ReqOpFriendModel;
import com.lorvotra.model.ReqQueryFriendModel;
import com.lorvotra.model.ReqQueryFriendNewModel;
import com.lorvotra.model.RespContactQueryFriendModel;
import com.lorvotra.model.RespQueryFriendModel;
import com.lorvotra.model.RespQueryFriendNewModel;
import com.lorvotra.model.RespReduceFriendModel;
import com.lorvotra.model.User;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** The rules of follows, friend requests and contacts through the app's client and parsers. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

	@BeforeClass
	public static void startServer() {
		AppTestSupport.server();
	}

	/**
	 * The single State of the shared server, read and changed directly by the tests.
	 */
	static State state() {
		return AppTestSupport.server().state();
	}

	/** A registered user on the server. */
	static stubserver.User account(String title) {
		// The mobile number is "139" followed by the id, so id 42 gives "13942". Each account
		// therefore gets a distinct mobile.
		stubserver.User u = state().newUser();
		u.title = title;
		u.mobileNo = "139" + u.id;
		u.setPassword("secret1");
		return u;
	}

	/** The device's saved user, as a login leaves it (registered, so not a guest). */
	static User signIn(stubserver.User account) {
		// Sets the account's id and title together with fixed password and auth code values, and
		// saves the result to app storage. It also stores the user in both Constant.user and
		// AppStateManager, so code reading either place sees the same account.
		User user = new User();
		user.userId = account.id;
		user.title = account.title;
		user.password = "1";
		user.setAuthCode("ac");
		user.save(RuntimeEnvironment.getApplication());
		Constant.user = user;
		AppStateManager.getInstance().setUser(user);
		return user;
	}

	/** Sends one request as the given user through the app's client. */
	static ApiPacket request(stubserver.User as, ReqBaseModel model) {
		// Does not check success, so refusals can be inspected. send is the variant that fails the
		// test, using the server's message as the failure text.
		signIn(as);
		return ApiClient.getInstance(RuntimeEnvironment.getApplication()).sendModel(model);
	}

	static ApiPacket send(stubserver.User as, ReqBaseModel model) {
		ApiPacket packet = request(as, model);
		assertTrue(packet.getMessage(), packet.isSuccess());
		return packet;
	}

	static ReqOpFriendModel friendOp(int opType, stubserver.User whom) {
		// Op type 1 follows, as follow() uses it; op type 0 unfollows, as the tests below use it.
		ReqOpFriendModel model = new ReqOpFriendModel(opType);
		model.setUserID(String.valueOf(whom.id));
		return model;
	}

	static void follow(stubserver.User who, stubserver.User whom) {
		send(who, friendOp(1, whom));
	}

	static void assertRefused(String message, ApiPacket packet) {
		// Every refusal checked here comes back with code "01" and the server's message text.
		assertEquals("01", packet.getCode());
		assertEquals(message, packet.getMessage());
	}

	static RespQueryFriendModel friends(stubserver.User as, String mode, stubserver.User of) {
		ReqQueryFriendModel model = new ReqQueryFriendModel();
		model.setMode(mode);
		model.setUserID(of.id);
		// The mode ("My" or "Be") goes into the request and is also handed to the parser for
		// reading the reply.
		return (RespQueryFriendModel) RespQueryFriendModel.paresResp(send(as, model).getResponseBody(), mode);
	}

	static ArrayList newFriends(stubserver.User as) {
		ApiPacket packet = send(as, new ReqQueryFriendNewModel());
		// Returns the raw list; callers cast each entry to the type they expect.
		return ((RespQueryFriendNewModel) RespQueryFriendNewModel.paresResp(packet.getResponseBody()))
				.getFriendInfoList();
	}

	@Test
	public void followRulesRequestsAndCounts() {
		stubserver.User lea = account("Lea");
		stubserver.User max = account("Max");
		stubserver.User ned = account("Ned");
		follow(lea, max);
		assertRefused("You already follow Max.", request(lea, friendOp(1, max)));
		assertRefused("You do not follow this user.", request(lea, friendOp(0, ned)));
		// After Lea follows Max, Max's "My" query counts one new friend. Reading the new-friends
		// list once brings that count back to 0.
		assertEquals(1, friends(max, "My", max).getNewFriendCount());
		FriendEntry entry = (FriendEntry) newFriends(max).get(0);
		assertEquals(0, friends(max, "My", max).getNewFriendCount());

		ReqAddFriendModel accept = new ReqAddFriendModel();
		// Only Max may accept his own request, so Ned sending the accept is refused.
		accept.setFriendNewId(entry.getId());
		assertRefused("No such friend request.", request(ned, accept));
		// The unfollow reply carries fresh counts: Lea now follows nobody, and Max has no
		// followers left.
		RespReduceFriendModel counts = (RespReduceFriendModel) RespReduceFriendModel
				.paresResp(send(lea, friendOp(0, max)).getResponseBody());
		assertEquals(0, counts.getMyFriendCount());
		assertEquals(0, friends(max, "Be", max).getFriendInfoList().size());
	}

	@Test
	public void contactsAreMutualFollowsGroupedByLetter() {
		stubserver.User me = account("Olga");
		stubserver.User zed = account("zed");
		stubserver.User amy = account("Amy");
		stubserver.User wang = account("\u738b");
		// Olga follows all three, but only wang's and zed's accounts follow her back. So she
		// follows 3, is followed by 2, and has 2 contacts, since Amy is not mutual.
		for (stubserver.User u : new stubserver.User[] {zed, amy, wang}) {
			follow(me, u);
		}
		follow(wang, me);
		follow(zed, me);
		ReqQueryFriendModel model = new ReqQueryFriendModel();
		model.setType(1);
		RespContactQueryFriendModel contacts = (RespContactQueryFriendModel) RespContactQueryFriendModel
				.paresResp(send(me, model).getResponseBody());
		assertEquals(3, contacts.getMyFriendCount());
		assertEquals(2, contacts.getBeFriendCount());
		ArrayList list = contacts.getFriendInfoList();
		assertEquals(2, list.size());
		FriendRequest first = (FriendRequest) list.get(0);
		// zed's lower-case title files under "Z", and zed's entry is still flagged pending. The
		// other mutual account, whose title does not start with a Latin letter, files under "#"
		// after it.
		assertEquals("Z", first.getLetter());
		assertEquals(zed.id, first.getFriendUserId());
		assertTrue(first.isPending());
		assertEquals("#", ((FriendRequest) list.get(1)).getLetter());
		// zed followed Olga last and heads the "Be" list, which matches newest-first ordering.
		Friend newest = (Friend) friends(me, "Be", me).getFriendInfoList().get(0);
		assertEquals("zed", newest.getFriendUserTitle());
	}
}
