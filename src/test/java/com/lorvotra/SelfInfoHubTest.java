package com.lorvotra;

import static com.lorvotra.ProfileJobsTest.loggedIn;
import static com.lorvotra.ProfileJobsTest.open;
import static com.lorvotra.ProfileJobsTest.started;
import static com.lorvotra.ProfileJobsTest.tapDialogItem;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lorvotra.activity.ProblemActivity;
import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.UserSelfInfoActivity;
import com.lorvotra.activity.im.RegDailyActivity;
import com.lorvotra.model.Constant;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

/** Job 44 through the me hub: a cover photo from the gallery is uploaded, and the rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SelfInfoHubTest {
	@BeforeClass
	public static void startServer() {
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
		AppTestSupport.waitUntil("the cover upload", () -> !u.coverUrl.isEmpty());
		AppTestSupport.waitUntil("the cover saved", () -> Constant.user.CoverUrl.endsWith("img4/cover.jpg"));
		// Each menu row opens its screen.
		me.findViewById(R.id.mainfm_photo).performClick();
		assertEquals(UserSelfInfoActivity.class.getName(), started(me).getComponent().getClassName());
		me.findViewById(R.id.lmain_question).performClick();
		assertEquals(ProblemActivity.class.getName(), started(me).getComponent().getClassName());
		me.findViewById(R.id.mainfm_csyj2).performClick();
		assertEquals(RegDailyActivity.class.getName(), started(me).getComponent().getClassName());
	}

}
