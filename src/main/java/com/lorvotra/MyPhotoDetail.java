/*
 * A PhotoDetail that can carry the caller's profile. fromJsonWithProfile marks only the entry at
 * position 0 as self and attaches the profile to it, then fills every entry from JSON in the same
 * way.
 */
package com.lorvotra;

import org.json.JSONObject;

public class MyPhotoDetail extends PhotoDetail {
	private boolean isSelf = false;
	private ProfileInfo profile = null;

	public static MyPhotoDetail fromJsonWithProfile(JSONObject jsonObject,
			ProfileInfo profile, int position) {
		MyPhotoDetail mode = new MyPhotoDetail();
		if (position == 0) {
			mode.setSelf(true);
			mode.setProfile(profile);
		}
		PhotoDetail.fillFromJson(jsonObject, mode);
		return mode;
	}

	public void setProfile(ProfileInfo profile) {
		this.profile = profile;
	}

	public void setSelf(boolean isSelf) {
		this.isSelf = isSelf;
	}

	public boolean isSelf() {
		return isSelf;
	}

	public ProfileInfo getProfile() {
		return profile;
	}
}
