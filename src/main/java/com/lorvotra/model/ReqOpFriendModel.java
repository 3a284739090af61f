/*
 * Builds the body for adding or removing a friend, which sends only FriendUserID.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqOpFriendModel extends ReqBaseModel {

	public static final String CMD1 = "AddFriendNew";
	public static final String CMD2 = "ReduceFriend";
	/**
	 * Starts as an empty string, so an unset id is sent as "FriendUserID":"".
	 */
	private String userID = "";

	/**
	 * opType 0 selects ReduceFriend. Any other value, such as 1 or -1, selects AddFriendNew.
	 */
	public ReqOpFriendModel(int opType) {
		if (0 == opType) {
			this.setRequestCmd(CMD2);
		} else {
			this.setRequestCmd(CMD1);
		}
	}

	public String getUserID() {
		return userID;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("FriendUserID", getUserID());
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
