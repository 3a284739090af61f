/*
 * Drives SelfInfoActivity using helpers from ProfileJobsTest and StartTest: a logged-in user, a
 * screen opened with an intent, a dialog item tapped, and the next started intent read back. The
 * cover test goes from the info layout click through a gallery pick, a server upload and a second
 * login. The same first screen then has each menu row clicked in turn, and the class each click
 * launches is checked.
 */
package com.lorvotra;

import static com.lorvotra.ProfileJobsTest.loggedIn;
import static com.lorvotra.StartTest.open;
import static com.lorvotra.StartTest.started;
import static com.lorvotra.ProfileJobsTest.tapDialogItem;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.lorvotra.activity.AboutUSActivity;
import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.model.Constant;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

/** The me hub: a cover photo from the gallery is uploaded and shown, and the rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SelfInfoHubTest {
	@BeforeClass
	public static void startServer() {
		// Reuses ProfileJobsTest's start-up, so the shared helpers find the server state they
		// expect.
		ProfileJobsTest.startServer();
	}

	@Test
	public void coverPhotoFromTheGalleryIsUploaded() throws Exception {
		User u = loggedIn("13900001211");
		SelfInfoActivity me = open(SelfInfoActivity.class, new Intent());
		assertEquals("T1211", ((TextView) me.findViewById(R.id.mainfm_name)).getText().toString());
		me.findViewById(R.id.mainfm_info_layout).performClick();
		tapDialogItem("选择本地图片");
		Intent pick = started(me);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		ProfileJobsTest.pickFromGallery(me, pick);
		// The upload finishes asynchronously, so the test polls twice: first until the server user
		// has a cover URL, then until the device user's CoverUrl ends with the expected path.
		AppTestSupport.waitUntil("the cover upload", () -> !u.coverUrl.isEmpty());
		AppTestSupport.waitUntil("the cover saved", () -> Constant.user.CoverUrl.endsWith("img4/cover.jpg"));
		// The next login brings the server's cover, which the hub shows.
		loggedIn(u);
		SelfInfoActivity later = open(SelfInfoActivity.class, new Intent());
		AppTestSupport.waitUntil("the cover shown", () -> later.coverLayout.getBackground() instanceof BitmapDrawable);
		// Each menu row opens its screen.
		int[] rows = {R.id.mainfm_photo, R.id.lmain_question, R.id.mainfm_csyj2, R.id.mainfm_csyj1, R.id.lmain_itemDt,
				R.id.lmain_itemFav, R.id.lmain_itemFri, R.id.lmain_itemTo, R.id.lmain_itemMy};
		// Screens are paired with the rows by index and named relative to com.lorvotra.activity,
		// so adding a row means adding its class at the same position.
		String[] screens = {"UserSelfInfoActivity", "ProblemActivity", "im.RegDailyActivity", "im.ContactActivity",
				"circle.FriendDynamicActivity", "circle.MyFavoriteActivity", "circle.FriendHomeActivity",
				"UserToDoActivity", "game.MyItemsActivity"};
		for (int i = 0; i < rows.length; i++) {
			me.findViewById(rows[i]).performClick();
			// Each click's intent is read off before the next click, so every launch is checked on
			// its own.
			assertEquals("com.lorvotra.activity." + screens[i], started(me).getComponent().getClassName());
		}
		// Called directly with a null view instead of a click on a row.
		me.clickAboutUs(null);
		assertEquals(AboutUSActivity.class.getName(), started(me).getComponent().getClassName());
	}

}
