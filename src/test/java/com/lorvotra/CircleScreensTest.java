/*
 * Drives the circle screens under Robolectric against the in-process server that AppTestSupport
 * starts once for the class. Each test sets up server state through the CircleTest helpers: users,
 * pictures, likes, comments and sign-in. It then opens an activity as a user would, and polls with
 * AppTestSupport.waitUntil while background loads and main-thread messages finish. Assertions read
 * views, toasts and the intents that clicks start. Picture caches and query times live in shared
 * singletons, so they are reset before each test, and later helpers build on openCircle and
 * feedWithNewPicture.
 */
package com.lorvotra;

import static com.lorvotra.CircleTest.post;
import static com.lorvotra.CircleTest.send;
import static com.lorvotra.CircleTest.signIn;
import static com.lorvotra.CircleTest.user;
import static com.lorvotra.StartTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.lorvotra.activity.circle.CircleFirstTabActivity;
import com.lorvotra.activity.circle.CircleIndexActivity;
import com.lorvotra.activity.circle.NeverCheckCommentActivity;
import com.lorvotra.activity.circle.SelfCommentActivity;
import com.lorvotra.activity.dialog.RegMobileDialog;
import com.lorvotra.model.Constant;
import com.lorvotra.model.ReqAddPictureLikeModel;
import com.lorvotra.model.ReqNewDataModel;
import com.lorvotra.model.ReqPictureCommentModel;
import com.lorvotra.model.RespNewDataModel;
import com.lorvotra.view.XListView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Follows;
import stubserver.User;

/** The circle's jobs through its screens, with the server in-process. */
@RunWith(RobolectricTestRunner.class)
public class CircleScreensTest {

	@BeforeClass
	public static void startServer() {
		// The server must be running and its base URL set in the lorvotra.server property before
		// any activity reads it, which is why this runs before the first test of the class;
		// server() reuses the one instance on later calls.
		AppTestSupport.server();
	}

	/** Each test starts as a fresh start of the app: no picture list cached yet. */
	@Before
	public void forgetCachedFeeds() {
		// Both keys get the suffixes 1 and 2 by string concatenation, so "QueryPicture_Circle"
		// removes "QueryPicture_Circle1" and "QueryPicture_Circle2"; without this a feed could
		// show a list cached by an earlier test.
		for (String key : new String[] {"QueryPicture_Circle", "QueryPicture_MyFocus"}) {
			AppStateManager.getInstance().removeCachedResponse(key + 1);
			AppStateManager.getInstance().removeCachedResponse(key + 2);
		}
		// Both query times are set back to null along with the caches; likesOnServer resets
		// queryTime the same way before its direct fetch.
		Constant.queryTime = null;
		Constant.myFocusQueryTime = null;
	}

	/**
	 * The view must be a TextView, or the cast throws ClassCastException.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The circle screen of circle {@code groupId}, opened from the circle tab's list as a user does. */
	private static CircleFirstTabActivity openCircle(int position) {
		// setup() takes the activity through creation to a resumed, visible state, so the circle
		// list starts loading at once.
		CircleIndexActivity index = Robolectric.buildActivity(CircleIndexActivity.class).setup().get();
		ListView circles = (ListView) index.findViewById(R.id.circle_list);
		// The click is only made once both circles have arrived; the position then picks a row of
		// that loaded list.
		AppTestSupport.waitUntil("circles", () -> circles.getAdapter().getCount() == 2);
		circles.performItemClick(null, position, position);
		// getNextStartedActivity pops the intent the item click started, and that intent is what
		// the circle screen is opened with.
		return open(CircleFirstTabActivity.class, shadowOf(index).getNextStartedActivity());
	}

	private static XListView feed(Activity screen, int id) {
		return (XListView) screen.findViewById(id);
	}

	/** The feed's own adapter, inside the list's header and footer. */
	private static ArticleListAdapter adapter(XListView list) {
		android.widget.HeaderViewListAdapter wrapper = (android.widget.HeaderViewListAdapter) list.getAdapter();
		// Returns null until the feed has set an adapter, so callers must handle that case.
		return wrapper == null ? null : (ArticleListAdapter) wrapper.getWrappedAdapter();
	}

	private static int shown(XListView list) {
		// Counting 0 while no adapter is set lets waitUntil poll a feed that has not loaded yet
		// without throwing.
		return adapter(list) == null ? 0 : adapter(list).getCount();
	}

	private static View row(XListView list, int position) {
		// Each call builds a new row from the adapter's current data, so a row fetched after a
		// like or comment shows the updated state, and clicks on it reach the adapter's listeners.
		return adapter(list).getView(position, null, list);
	}

	/** The owner posts a picture; the fan likes it and comments "Well played". Returns the picture's id. */
	private static int likedAndCommented(User owner, User fan, String text) throws Exception {
		// The picture goes to circle 1, and the like and comment are sent straight to the server
		// as the fan rather than through any screen.
		int id = post(owner, 1, text, true);
		ReqAddPictureLikeModel like = new ReqAddPictureLikeModel();
		like.setPictureId(id);
		send(fan, like);
		ReqPictureCommentModel comment = new ReqPictureCommentModel();
		comment.setPictureId(id);
		comment.setContent("Well played");
		send(fan, comment);
		return id;
	}

	@Test
	public void theCircleTabListsTheCirclesAndItsBarOpensTheUnreadComments() throws Exception {
		User owner = user("Owner32");
		likedAndCommented(owner, user("Fan32"), "Tab picture");
		// What the new-data service fetched for the owner (DelayedTaskThread).
		ApiPacket newData = send(owner, new ReqNewDataModel());
		// Sets the new-data model by hand from a real server reply, which stands in for the
		// service's background fetch.
		AppStateManager.getInstance().setNewDataModel(RespNewDataModel.paresResp(newData.getResponseBody()));

		CircleIndexActivity index = Robolectric.buildActivity(CircleIndexActivity.class).setup().get();
		ListView circles = (ListView) index.findViewById(R.id.circle_list);
		AppTestSupport.waitUntil("circles", () -> circles.getAdapter().getCount() == 2);
		View first = circles.getAdapter().getView(0, null, circles);
		assertEquals("Game moments", ((TextView) first.findViewById(R.id.circle_group_name_textview)).getText());
		assertEquals(View.VISIBLE, index.newMessageBar.getVisibility());
		// One like plus one comment from likedAndCommented give the count 2 shown here.
		assertEquals("2条新消息", text(index, R.id.circleindex_text));

		// Clicking the bar both hides it and starts the unread-comments screen, checked in that
		// order.
		index.newMessageBar.performClick();
		assertEquals(View.GONE, index.newMessageBar.getVisibility());
		assertEquals(NeverCheckCommentActivity.class.getName(),
				shadowOf(index).getNextStartedActivity().getComponent().getClassName());

		// The new-data service's broadcast brings the bar back with the newer count.
		index.sendBroadcast(new Intent("com.lorvotra.circlenewdata.broadcast").putExtra("newDataNum", 3));
		AppTestSupport.waitUntil("bar again", () -> index.newMessageBar.getVisibility() == View.VISIBLE);
		assertEquals("3条新消息", text(index, R.id.circleindex_text));
	}

	@Test
	public void theUnreadListShowsCommentsAndLikesOnMyPicturesOnce() throws Exception {
		User owner = user("Owner38");
		int id = likedAndCommented(owner, user("Fan38"), "Unread picture");
		signIn(owner);

		NeverCheckCommentActivity unread = open(NeverCheckCommentActivity.class, new Intent());
		ListView list = (ListView) unread.findViewById(R.id.lstComments);
		// The list holds two entries, the comment and the like; the comment is expected at
		// position 0 and the like at position 1, with its icon visible.
		AppTestSupport.waitUntil("unread", () -> list.getAdapter().getCount() == 2);
		View newest = list.getAdapter().getView(0, null, list);
		assertEquals("Fan38", ((TextView) newest.findViewById(R.id.feed_text_row)).getText());
		assertEquals("Well played", ((TextView) newest.findViewById(R.id.feed_comment)).getText());
		assertEquals("Unread picture", ((TextView) newest.findViewById(R.id.feed_picture_summary)).getText());
		assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.feed_comment_icon).getVisibility());

		// Read once: a refresh brings nothing new and keeps what is shown.
		NeverCheckCommentActivity.refreshComments(unread);
		// Waiting for the progress dialog to close marks the end of the refresh.
		AppTestSupport.waitUntil("refresh", () -> !unread.progressDialog.isShowing());
		assertEquals(2, list.getAdapter().getCount());

		list.performItemClick(newest, 0, 0);
		Intent game = shadowOf(unread).getNextStartedActivity();
		// The extra is read as a long, so the int picture id is widened to compare.
		assertEquals((long) id, game.getLongExtra("artId", 0));
	}

	@Test
	public void aCircleFeedPagesOnScrollAndTheFollowTabShowsWhomIFollow() throws Exception {
		User poster = user("Poster33");
		User reader = user("Reader33");
		// Twelve pictures make more than one page: the first wait needs at least 10 rows, and a
		// first page of 10 leaves 2 for the second page.
		for (int i = 0; i < 12; i++) {
			post(poster, 2, "feed " + i, true);
		}
		// Makes the reader follow the poster in the server state, so the follow tab has pictures
		// to show.
		Follows.of(CircleTest.state()).following(reader.id).add(poster.id);
		signIn(reader);

		CircleFirstTabActivity circle = openCircle(1);
		XListView list = feed(circle, R.id.circle_line);
		AppTestSupport.waitUntil("first page", () -> shown(list) >= 10);
		int firstPage = shown(list);
		TextView name = (TextView) row(list, 0).findViewById(R.id.blueadd_relation_item_title_tv);
		assertEquals("Poster33", name.getText());
		list.startLoadMore();
		AppTestSupport.waitUntil("second page", () -> shown(list) >= firstPage + 2);

		circle.findViewById(R.id.rb_main_myfocus).performClick();
		// Idling the main looper lets the tab switch finish before the follow feed is looked up.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		XListView follows = feed(circle, R.id.articleListView);
		AppTestSupport.waitUntil("follow feed", () -> shown(follows) >= 10);
		// A comment from the follow tab reaches the picture.
		row(follows, 0).findViewById(R.id.blueadd_relation_info_iv).performClick();
		((TextView) circle.findViewById(R.id.commentEdit)).setText("Seen it");
		circle.findViewById(R.id.submit_comment).performClick();
		AppTestSupport.waitUntil("comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Seen it", ((TextView) row(follows, 0).findViewById(R.id.blueadd_relation_reply_content_tv_one))
				.getText().toString());
	}

	@Test
	public void aCircleOpenedAgainFromTheCacheStillLoadsItsSecondPage() throws Exception {
		User poster = user("Poster33c");
		for (int i = 0; i < 12; i++) {
			post(poster, 2, "again " + i, true);
		}
		signIn(user("Reader33c"));
		XListView firstVisit = feed(openCircle(1), R.id.circle_line);
		AppTestSupport.waitUntil("first visit", () -> shown(firstVisit) >= 10);

		// The caches are only cleared at the start of the test, so this second visit reads page
		// one from what the first visit cached; load more must still fetch page two.
		XListView list = feed(openCircle(1), R.id.circle_line);
		AppTestSupport.waitUntil("page one from the cache", () -> shown(list) >= 10);
		int firstPage = shown(list);
		list.startLoadMore();
		AppTestSupport.waitUntil("second page", () -> shown(list) >= firstPage + 2);
	}

	@Test
	public void aCircleIsBuiltAgainAfterARotation() throws Exception {
		post(user("Poster33r"), 2, "turned", true);
		signIn(user("Reader33r"));
		ActivityController<CircleFirstTabActivity> circle = Robolectric.buildActivity(CircleFirstTabActivity.class,
				openCircle(1).getIntent()).setup();
		// recreate() destroys and rebuilds the activity from the same intent, as a rotation does,
		// and the feed must fill again afterwards.
		circle.recreate();
		AppTestSupport.waitUntil("the feed after a rotation", () -> shown(feed(circle.get(), R.id.circle_line)) > 0);
	}

	@Test
	public void aPictureWithTextAndPlacePostsAndHeadsItsCircle() throws Exception {
		signIn(user("Writer34"));
		CircleFirstTabActivity circle = openCircle(0);
		circle.findViewById(R.id.topbar_menubtn).performClick();
		Intent compose = shadowOf(circle).getNextStartedActivity();
		SelfCommentActivity post = open(SelfCommentActivity.class, compose);
		// Waits for the location lookup to fill the address, which the final assertion compares
		// with the place shown in the feed.
		AppTestSupport.waitUntil("location", () -> text(post, R.id.txtAddress).length() > 0);

		// With no picture chosen, clicking imgDel is refused with the empty-picture toast.
		post.findViewById(R.id.imgDel).performClick();
		assertEquals("图片不能为空！", ShadowToast.getTextOfLatestToast());
		((TextView) post.findViewById(R.id.edtPhotoContent)).setText("First light");
		// openGallery starts a picker; the test answers it with a real 64 by 48 JPEG written to a
		// temp file.
		post.openGallery();
		File jpg = File.createTempFile("pick", ".jpg");
		jpg.deleteOnExit();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
		shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(jpg)));
		post.findViewById(R.id.imgDel).performClick();
		// The compose screen finishes with RESULT_OK once the post succeeds.
		AppTestSupport.waitUntil("posted", post::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

		// Handing RESULT_OK back to the circle screen, as the compose screen's return would, makes
		// it reload so the new picture heads the feed.
		shadowOf(circle).receiveResult(compose, Activity.RESULT_OK, null);
		XListView list = feed(circle, R.id.circle_line);
		AppTestSupport.waitUntil("new head", () -> shown(list) > 0
				&& "First light".equals(((PhotoDetail) adapter(list).articles.get(0)).getDesc()));
		TextView place = (TextView) row(list, 0).findViewById(R.id.blueadd_relation_item_timedelta_tv);
		assertEquals(text(post, R.id.txtAddress), place.getText());
	}

	/** A fresh picture of {@code owner} heading circle 2's feed, opened by {@code viewer}. */
	private static CircleFirstTabActivity feedWithNewPicture(User owner, User viewer, String text) throws Exception {
		post(owner, 2, text, true);
		signIn(viewer);
		CircleFirstTabActivity circle = openCircle(1);
		XListView list = feed(circle, R.id.circle_line);
		// Waits until the feed's first item carries the given text, so later calls on row 0 act on
		// this picture.
		AppTestSupport.waitUntil("feed", () -> shown(list) > 0
				&& text.equals(((PhotoDetail) adapter(list).articles.get(0)).getDesc()));
		return circle;
	}

	/** The picture's likes as the server lists them now. */
	private static int likesOnServer(User viewer, int pictureId) {
		// Cleared so the direct feed fetch below reads the server's current state for the picture.
		Constant.queryTime = null;
		return CircleTest.find(CircleTest.feed(viewer, 2, null, 1, "probe"), pictureId).getLikes().size();
	}

	@Test
	public void aPictureIsLikedAndUnlikedFromTheFeed() throws Exception {
		User fan = user("Fan35");
		CircleFirstTabActivity circle = feedWithNewPicture(user("Owner35"), fan, "Like me");
		XListView list = feed(circle, R.id.circle_line);
		PhotoDetail picture = (PhotoDetail) adapter(list).articles.get(0);

		row(list, 0).findViewById(R.id.blueadd_addgoodman_item_iv).performClick();
		// isLike switches to "1" after the first click and back to "0" after the second, and the
		// server count follows each time.
		AppTestSupport.waitUntil("liked", () -> "1".equals(picture.getIsLike()));
		assertEquals("有1人点赞", ((TextView) row(list, 0).findViewById(R.id.blueadd_relation_goodman_cnt_tv)).getText());
		assertEquals(1, likesOnServer(fan, picture.getPhotoId()));

		row(list, 0).findViewById(R.id.blueadd_addgoodman_item_iv).performClick();
		AppTestSupport.waitUntil("unliked", () -> "0".equals(picture.getIsLike()));
		assertEquals(0, picture.getLikes().size());
		assertEquals(0, likesOnServer(fan, picture.getPhotoId()));
	}

	@Test
	public void aCommentIsAddedFromTheFeedAndAnEmptyOneIsRefused() throws Exception {
		CircleFirstTabActivity circle = feedWithNewPicture(user("Owner36"), user("Fan36"), "Comment me");
		XListView list = feed(circle, R.id.circle_line);
		row(list, 0).findViewById(R.id.blueadd_relation_info_iv).performClick();
		View panel = circle.findViewById(R.id.editLoadingLayout);
		assertEquals(View.VISIBLE, panel.getVisibility());

		circle.findViewById(R.id.circle_comment_button).performClick();
		// An empty input is refused with a toast and sends nothing.
		assertEquals("评论类容不能为空", ShadowToast.getTextOfLatestToast());
		((TextView) circle.findViewById(R.id.circle_comment_input)).setText("Nice one");
		circle.findViewById(R.id.circle_comment_button).performClick();
		AppTestSupport.waitUntil("comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
		TextView firstComment = (TextView) row(list, 0).findViewById(R.id.blueadd_relation_reply_content_tv_one);
		assertEquals("Nice one", firstComment.getText().toString());
		// The comment row shows the commenter's name followed by " : ".
		assertEquals("Fan36 : ", ((TextView) row(list, 0).findViewById(R.id.blueadd_relation_reply_tv_one)).getText());
	}

	@Test
	public void theDetailPageListsCommentsAndLikesAndTakesBoth() throws Exception {
		User owner = user("Owner37");
		User fan = user("Fan37");
		CircleFirstTabActivity circle = feedWithNewPicture(owner, fan, "Detail me");
		XListView list = feed(circle, R.id.circle_line);
		row(list, 0).findViewById(R.id.blueadd_relation_item_title_tv).performClick();
		ArticleDetailActivity detail = open(ArticleDetailActivity.class, shadowOf(circle).getNextStartedActivity());
		assertEquals("Detail me", text(detail, R.id.tv_content));
		assertEquals("Owner37", text(detail, R.id.tv_nickname));

		detail.findViewById(R.id.img_menu).performClick();
		// img_menu toggles the like on the detail page; this first click likes the picture.
		AppTestSupport.waitUntil("liked", () -> "有1人点赞".equals(text(detail, R.id.tv_like)));

		detail.findViewById(R.id.comment).performClick();
		detail.findViewById(R.id.bt_reply).performClick();
		assertEquals("评论类容不能为空", ShadowToast.getTextOfLatestToast());
		((TextView) detail.findViewById(R.id.tv_comment_input)).setText("From the detail page");
		detail.findViewById(R.id.bt_reply).performClick();
		LinearLayout comments = (LinearLayout) detail.findViewById(R.id.comment_list);
		// The first comment appears as the only child of the comment list, with its text in that
		// child's second view.
		AppTestSupport.waitUntil("comment", () -> comments.getChildCount() == 1);
		TextView said = (TextView) ((LinearLayout) comments.getChildAt(0)).getChildAt(1);
		assertEquals("From the detail page", said.getText().toString());

		detail.findViewById(R.id.img_menu).performClick();
		// The second img_menu click unlikes, which hides the like row.
		AppTestSupport.waitUntil("unliked", () -> detail.findViewById(R.id.tr_like).getVisibility() == View.GONE);
		assertEquals(0, ArticleDetailActivity.getArticle(detail).getLikes().size());

		detail.findViewById(R.id.share).performClick();
		AppTestSupport.waitUntil("share sheet", () -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aGuestIsAskedToBindAMobileBeforePostingOrLiking() throws Exception {
		CircleFirstTabActivity circle = feedWithNewPicture(user("Owner34g"), user("Guest34g"), "Guest view");
		com.lorvotra.model.User guest = AppStateManager.getInstance().getUser();
		// A password of "0" makes the app treat the signed-in user as a guest, so posting and
		// liking open RegMobileDialog instead.
		guest.password = "0";
		AppStateManager.getInstance().setUser(guest);
		try {
			circle.findViewById(R.id.topbar_menubtn).performClick();
			Intent bind = shadowOf(circle).getNextStartedActivity();
			assertEquals(RegMobileDialog.class.getName(), bind.getComponent().getClassName());
			assertEquals(1, bind.getIntExtra("type", 0));
			row(feed(circle, R.id.circle_line), 0).findViewById(R.id.blueadd_addgoodman_item_iv).performClick();
			assertEquals(RegMobileDialog.class.getName(),
					shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
		} finally {
			// The user object sits in the shared AppStateManager, so the finally block sets the
			// password back to "1" even when an assertion fails, keeping later tests signed in.
			guest.password = "1";
			AppStateManager.getInstance().setUser(guest);
		}
	}
}
