/*
 * Builds the QueryUserPlayII body with the target user id as a string; the id starts empty and is
 * sent as "UserID":"" until setUserID supplies one.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqQueryUserPlayIIModel extends ReqBaseModel {

	public static final String CMD = "QueryUserPlayII";
	private String userID = "";

	public ReqQueryUserPlayIIModel() {
		this.setRequestCmd(CMD);
	}

	
	public String getUserID() {
		return userID;
	}


	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("UserID", getUserID());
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
