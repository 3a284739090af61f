/*
 * Exercises the circle feature end to end: the app's request models go out through ApiClient to
 * the stub server from AppTestSupport, and the app's parsers read the replies. Each helper acts as
 * a server-side user: user makes one on the shared State, signIn writes it as the device's user,
 * and send signs in before every request, so switching users between calls needs nothing more.
 * post registers a picture and may upload its file, and feed fetches one page. Paging rests on
 * Constant.queryTime and Constant.myFocusQueryTime: a test nulls the one it uses to take a fresh
 * snapshot, page 1 records the server's time, and later pages reuse it.
 */
package com.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvotra.model.Constant;
import com.lorvotra.model.ReqAddPictureCustomModel;
import com.lorvotra.model.ReqAddPictureLikeModel;
import com.lorvotra.model.ReqAddPictureModel;
import com.lorvotra.model.ReqCircleIndexListModel;
import com.lorvotra.model.ReqPictureCommentModel;
import com.lorvotra.model.ReqQueryPictureModel;
import com.lorvotra.model.ReqReducePictureLikeModel;
import com.lorvotra.model.RespAddPictureCustomModel;
import com.lorvotra.model.RespAddPictureModel;
import com.lorvotra.model.RespCircleIndexListModel;
import com.lorvotra.model.RespQueryPictureInfoUnReadModel;
import com.lorvotra.model.RespQueryPictureModel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Follows;
import stubserver.State;
import stubserver.User;

/**
 * The circle's rules as the app's requests and parsers meet the server: a picture shows once its file
 * has landed, likes are one per user, an empty comment is refused, the owner hears of comments and
 * likes once, and feed pages keep to their snapshot.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
	/**
	 * The server's State as fetched once for the class; the follow test locks on this object while
	 * it edits who follows whom.
	 */
	private static State state;

	@BeforeClass
	public static void startServer() {
		state = AppTestSupport.server().state();
	}

	static State state() {
		return AppTestSupport.server().state();
	}

	/**
	 * Creates and titles the user while holding the State's monitor, so code that synchronizes on
	 * the same State never sees it half set; the title is what the feed later reports as the
	 * poster's userTitle.
	 */
	static User user(String title) {
		State state = state();
		synchronized (state) {
			User u = state.newUser();
			u.title = title;
			return u;
		}
	}

	/** The device's saved user, as a login leaves it: the app's requests and screens act as this user. */
	static void signIn(User as) {
		// The password and auth code are fixed values for every signed-in user; only the id and
		// title differ between users.
		com.lorvotra.model.User user = new com.lorvotra.model.User();
		user.userId = as.id;
		user.title = as.title;
		user.password = "1";
		user.setAuthCode("ac");
		user.save(RuntimeEnvironment.getApplication());
		// Both Constant.user and AppStateManager are set, so app code reading either place sees
		// the same user.
		Constant.user = user;
		AppStateManager.getInstance().setUser(user);
	}

	static ApiPacket send(User as, com.lorvotra.model.ReqBaseModel request) {
		signIn(as);
		return ApiClient.getInstance(RuntimeEnvironment.getApplication()).sendModel(request);
	}

	/**
	 * A bare command with no request model; the caller parses the body, and the tests show that a
	 * second read returns an empty list.
	 */
	private static ApiPacket unread(User as) {
		signIn(as);
		return ApiClient.getInstance(RuntimeEnvironment.getApplication()).sendCommand("QueryPictureInfoUnRead");
	}

	/** AddPicture, then the raw upload unless told not to; returns the picture's id. */
	static int post(User as, int section, String text, boolean upload) throws Exception {
		ReqAddPictureModel add = new ReqAddPictureModel();
		add.setPictureSectionID(section);
		add.setDesc(text);
		add.setLocation("Hangzhou.Xihu");
		ApiPacket reply = send(as, add);
		assertTrue(reply.getMessage(), reply.isSuccess());
		RespAddPictureModel registered = RespAddPictureModel.paresResp(reply.getResponseBody());
		// Without the upload the picture is registered but has no file, and the feed leaves it
		// out, as the first test checks.
		if (upload) {
			File photo = File.createTempFile("photo", ".jpg");
			photo.deleteOnExit();
			// A real 40 by 30 JPEG, so the server can read its size; the feed later reports a
			// width of 40.
			ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
			ReqAddPictureCustomModel file = new ReqAddPictureCustomModel();
			// The upload is addressed by the raw URL and getId from the AddPicture reply, while
			// the method returns getPictureId, the id the feed and likes use.
			file.setUrl(registered.getRawUrl());
			file.setId(registered.getId());
			file.setFilePath(photo.getPath());
			file.setExt(".jpg");
			assertEquals("00", RespAddPictureCustomModel.paresResp(ApiClient.uploadPicture(null, file)).getRescode());
		}
		return registered.getPictureId();
	}

	static List<PhotoDetail> feed(User as, int section, String type, int pageNo, String cacheKey) {
		ReqQueryPictureModel query = new ReqQueryPictureModel();
		query.setPicSecId(section);
		query.setType(type);
		query.setPageNo(pageNo);
		ApiPacket reply = send(as, query);
		assertTrue(reply.getMessage(), reply.isSuccess());
		// Drops whatever an earlier call cached under the same key before the parser is handed
		// that key.
		AppStateManager.getInstance().removeCachedResponse(cacheKey);
		RespQueryPictureModel page = (RespQueryPictureModel) RespQueryPictureModel
				.paresQueryPictureResp(reply.getResponseBody(), cacheKey);
		// Only page 1 sets the snapshot time, into queryTime when type is null (a circle's feed)
		// and into myFocusQueryTime otherwise (the follow feed); later pages leave both alone. In
		// the follow test, page 2 therefore leaves out the "late" picture posted after page 1.
		if (pageNo == 1) {
			Constant.queryTime = type == null ? page.getQueryTime() : Constant.queryTime;
			Constant.myFocusQueryTime = type != null ? page.getQueryTime() : Constant.myFocusQueryTime;
		}
		return page.getArticleList();
	}

	/**
	 * Linear search by photo id; null means the picture is not on that page.
	 */
	static PhotoDetail find(List<PhotoDetail> pictures, int id) {
		for (PhotoDetail p : pictures) {
			if (p.getPhotoId() == id) {
				return p;
			}
		}
		return null;
	}

	@Test
	public void circlesAreListedAndAPictureShowsOnceItsFileHasLanded() throws Exception {
		User alice = user("Alice");
		RespCircleIndexListModel circles = RespCircleIndexListModel
				.paresResp(send(alice, new ReqCircleIndexListModel()).getResponseBody());
		// The server offers two circles, the first being the game moments one.
		assertEquals(2, circles.getCircleInfoList().size());
		assertEquals("Game moments", ((Album) circles.getCircleInfoList().get(0)).getTitle());

		int waiting = post(alice, 1, "Not sent yet", false);
		// A null time makes this page-1 query take a new snapshot, one that includes the picture
		// just posted.
		Constant.queryTime = null;
		assertEquals(null, find(feed(alice, 1, null, 1, "t1"), waiting));
		int id = post(alice, 1, "Sunset over the lake", true);
		Constant.queryTime = null;
		// The newest picture comes first, so index 0 is the one just uploaded.
		PhotoDetail first = feed(alice, 1, null, 1, "t1").get(0);
		assertEquals(id, first.getPhotoId());
		assertEquals("Sunset over the lake", first.getDesc());
		assertEquals("Hangzhou.Xihu", first.getLocation());
		assertEquals("Alice", first.getUserTitle());
		assertEquals(40, first.getWidth());

		// The poster's day-grouped feed (their profile's dynamic) holds it too.
		ReqQueryPictureModel byDay = new ReqQueryPictureModel();
		// Request type 1 grouped by "Day" returns DT.Data, a list of days, each with its own Data
		// list of pictures; the first picture of the first day is the new one.
		byDay.setReqType(1);
		byDay.setGroup("Day");
		byDay.setUserId(alice.id);
		org.json.JSONObject today = new org.json.JSONObject(send(alice, byDay).getResponseBody())
				.getJSONObject("DT").getJSONArray("Data").getJSONObject(0);
		assertEquals(id, today.getJSONArray("Data").getJSONObject(0).getInt("ID"));

		ReqAddPictureModel nowhere = new ReqAddPictureModel();
		// Section 99 is neither of the two circles, so the post is refused.
		nowhere.setPictureSectionID(99);
		assertFalse(send(alice, nowhere).isSuccess());
	}

	@Test
	public void likesAreOnePerUserAndTheOwnerHearsOfLikesAndCommentsOnce() throws Exception {
		User owner = user("Owner");
		User fan = user("Fan");
		int id = post(owner, 2, "My snake", true);

		ReqAddPictureLikeModel like = new ReqAddPictureLikeModel();
		like.setPictureId(id);
		assertTrue(send(fan, like).isSuccess());
		// The same user liking again is refused, so likes stay one per user.
		assertFalse("a second like of the same user", send(fan, like).isSuccess());
		ReqPictureCommentModel empty = new ReqPictureCommentModel();
		empty.setPictureId(id);
		empty.setContent("");
		assertFalse("an empty comment", send(fan, empty).isSuccess());
		ReqPictureCommentModel comment = new ReqPictureCommentModel();
		comment.setPictureId(id);
		comment.setContent("Long snake!");
		assertTrue(send(fan, comment).isSuccess());
		ReqPictureCommentModel own = new ReqPictureCommentModel();
		own.setPictureId(id);
		own.setContent("Thanks");
		// The owner may comment on their own picture: the feed below counts 2 comments.
		assertTrue(send(owner, own).isSuccess());

		Constant.queryTime = null;
		PhotoDetail shown = find(feed(owner, 2, null, 1, "t2"), id);
		assertEquals(1, shown.getLikes().size());
		assertEquals(2, shown.getCommentCount());
		// Comments are listed oldest first, so the fan's comment comes before the owner's reply.
		assertEquals("Long snake!", ((Comment) shown.getComments().get(0)).getContent());

		RespQueryPictureInfoUnReadModel unread = RespQueryPictureInfoUnReadModel.paresResp(
				unread(owner).getResponseBody());
		// Three events happened (one like and two comments) but only two are unread: the owner's
		// own comment is not reported to them. The list is newest first, so index 0 is the fan's
		// comment.
		assertEquals(2, unread.getBeanInfoList().size());
		PictureComment newest = (PictureComment) unread.getBeanInfoList().get(0);
		assertEquals("Comment", newest.getType());
		assertEquals("Long snake!", newest.getDecodedContent());
		assertEquals(id, newest.getPictureId());
		// Reading once marks them all read, so an immediate second read is empty.
		assertEquals(0, RespQueryPictureInfoUnReadModel.paresResp(
				unread(owner).getResponseBody()).getBeanInfoList().size());

		ReqReducePictureLikeModel unlike = new ReqReducePictureLikeModel();
		unlike.setPictureId(id);
		assertTrue(send(fan, unlike).isSuccess());
		// Unliking when no like is left is refused, just as a second like is.
		assertFalse("unliking twice", send(fan, unlike).isSuccess());
		Constant.queryTime = null;
		assertEquals(0, find(feed(owner, 2, null, 1, "t2"), id).getLikes().size());
	}

	@Test
	public void feedPagesKeepToTheirSnapshotAndTheFollowFeedHoldsWhomIFollow() throws Exception {
		User poster = user("Poster");
		User stranger = user("Stranger");
		User reader = user("Reader");
		// The follow is set straight on the server State, under its lock, with no request from the
		// app.
		synchronized (state) {
			Follows.of(state).following(reader.id).add(poster.id);
		}
		// Twelve pictures, p0 to p11, in the order posted, plus one by a user the reader does not
		// follow.
		int firstOwn = post(poster, 2, "p0", true);
		for (int i = 1; i < 12; i++) {
			post(poster, 2, "p" + i, true);
		}
		int strangers = post(stranger, 2, "s", true);

		Constant.myFocusQueryTime = null;
		List<PhotoDetail> page1 = feed(reader, 0, ReqQueryPictureModel.MYFOCUSTYPE, 1, "t3");
		// Ten pictures to a page, newest first: page 1 holds p11 down to p2 and none of the
		// stranger's.
		assertEquals(10, page1.size());
		assertEquals(null, find(page1, strangers));
		// A short pause, so the late picture's time is strictly after the snapshot that page 1
		// recorded.
		Thread.sleep(5);
		int late = post(poster, 2, "late", true);
		List<PhotoDetail> page2 = feed(reader, 0, ReqQueryPictureModel.MYFOCUSTYPE, 2, "t3");
		// The two left over are p1 and then p0, so the first picture posted is last.
		assertEquals(2, page2.size());
		assertEquals(firstOwn, page2.get(1).getPhotoId());
		assertEquals(null, find(page2, late));
	}
}
