/*
 * Uses the org.json opt getters, so a missing UserID becomes 0 and a missing UserFaceUrl or Honor
 * becomes an empty string; a missing key never stops parsing part way. The getters return the
 * stored values unchanged.
 */
package com.lorvotra;

import org.json.JSONObject;

/**
 * One player of the friends row (RespListUserPlayNewModel): face and honor text.
 */
public class UserProfile {
	private long userId;
	private String userFaceUrl;
	private String honor;

	/**
	 * Never returns null; keys missing from the JSON leave their fields unset.
	 */
	public static UserProfile fromJson(JSONObject jsonObject) {
		UserProfile profile = new UserProfile();
		profile.userId = jsonObject.optLong("UserID");
		profile.userFaceUrl = jsonObject.optString("UserFaceUrl");
		profile.honor = jsonObject.optString("Honor");
		return profile;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserFaceUrl() {
		return userFaceUrl;
	}

	public String getHonor() {
		return honor;
	}
}
