/*
 * Builds the request with command "AddFriendResp", whose body is a JSON object holding
 * "FriendNewID".
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqAddFriendModel extends ReqBaseModel{
	
	public static final	String CMD =	"AddFriendResp";
	/**
	 * Defaults to 1 when setFriendNewId is not called.
	 */
	private int friendNewId=1;
	
	public ReqAddFriendModel() {
		this.setRequestCmd(CMD);
	}

	
	@Override
	public String makeReqString() {
		String postStr = null;
		JSONObject jsRoot = new JSONObject();
		try {
			jsRoot.put("FriendNewID", getFriendNewId());
			postStr = jsRoot.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return postStr;
	}


	public int getFriendNewId() {
		return friendNewId;
	}


	public void setFriendNewId(int friendNewId) {
		this.friendNewId = friendNewId;
	}
}
