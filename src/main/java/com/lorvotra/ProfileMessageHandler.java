/*
 * Applies results posted to the main thread onto a SelfInfoPageActivity: message codes 4 to 7
 * carry a loaded profile, a played-games list, or a follow or unfollow outcome. Each branch writes
 * the shared activity's fields directly, then either redraws through refreshViews or installs a
 * new list adapter; other codes are ignored.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.model.RespQueryUserPlayIIModel;
import com.lorvotra.model.RespViewUserModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ProfileMessageHandler
		extends
			Handler {

	/**
	 * Held as a strong final reference, so the activity stays reachable while messages are queued.
	 */
	final SelfInfoPageActivity activity;

	public ProfileMessageHandler(SelfInfoPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 4 : // user profile loaded
				RespViewUserModel viewUserResult = (RespViewUserModel) msg.obj;
				activity.userTitle = viewUserResult.getUserTitle();
				activity.userGender = viewUserResult.getGender();
				activity.nicknameView.setText(activity.userTitle);
				// Integer.valueOf parses the count strings and throws NumberFormatException on
				// non-numeric text.
				activity.fansCount = Integer.valueOf(viewUserResult.getMyFriendCount());
				activity.followCount = Integer.valueOf(viewUserResult.getBeFriendCount());
				if ((StringUtils.isNotEmpty(viewUserResult.getUserFaceUrl()))) {
					(ImageLoader.getInstance()).displayImage(viewUserResult
							.getUserFaceUrl(), activity.avatarView, activity.avatarOptions,
							SelfInfoPageActivity.getImageLoadingListener(activity));
				}
				// The cover is loaded with a listener instead of a target view, so its placement
				// is left to CoverImageListener.
				if (StringUtils.isNotEmpty(viewUserResult.getUserCoverUrl())) {
					ImageLoader.getInstance().loadImage(viewUserResult.getUserCoverUrl(),
							new CoverImageListener(activity));
				}

				activity.gender = viewUserResult.getIsAttention();
				// Runs only after every field above is set, so the redraw sees the new values.
				SelfInfoPageActivity.refreshViews(activity);
				break;
			case 5 : // played games loaded
				RespQueryUserPlayIIModel playResult = (RespQueryUserPlayIIModel) msg.obj;

				String[] dateTimeArray = new String[0];
				ArrayList gameList = SelfInfoPageActivity.buildGamePlayModels(activity,
						playResult);
				// Each code 5 message builds a fresh adapter that replaces any earlier one; the
				// click listener receives this handler rather than the activity.
				activity.userInfoHolder = new IconListAdapter2(
						activity.getApplicationContext(), dateTimeArray, gameList,
						activity.roundedOptions);
				activity.gameListLayout.setAdapter(activity.userInfoHolder);
				activity.gameListLayout
						.setOnItemClickListener(new PlayItemClickListener(this));
				break;
			case 6 : // followed
				activity.gender = 1;
				// Counts change locally instead of being reloaded; for example, followCount 10
				// becomes 11 here and returns to 10 after code 7.
				activity.followCount = activity.followCount + 1;
				SelfInfoPageActivity.refreshViews(activity);
				break;
			case 7 : // unfollowed
				activity.gender = 0;
				activity.followCount = activity.followCount - 1;
				SelfInfoPageActivity.refreshViews(activity);
				break;
			default :
				break;
		}
	}
}
