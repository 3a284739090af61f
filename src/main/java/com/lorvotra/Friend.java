/*
 * Holds one friend entry filled from JSON. fromJson also reads the Letter key, while fillFromJson
 * leaves the letter to the caller, which lets FriendRequest set it beforehand. Neither method sets
 * extraText; only its setter does.
 */
package com.lorvotra;

import org.json.JSONObject;

public class Friend {
	private int id;
	private long friendUserId;
	private String letter;
	private String friendUserTitle;
	private String friendUserFaceUrl;
	private String addTimeDesc;
	private String extraText;

	/**
	 * Reads ID, FriendUserID, Letter, FriendUserTitle, FriendUserFaceUrl and AddTimeDesc in order.
	 * The first missing or mistyped key is printed and swallowed, and later fields stay at 0 or
	 * null.
	 */
	public static Friend fromJson(JSONObject jsonObject) {
		Friend mode = new Friend();
		try{
			mode.setId(jsonObject.getInt("ID"));
			mode.setFriendUserId(jsonObject.getLong("FriendUserID"));
			mode.setLetter(jsonObject.getString("Letter"));
			mode.setFriendUserTitle(jsonObject.getString("FriendUserTitle"));
			mode.setFriendUserFaceUrl(jsonObject.getString("FriendUserFaceUrl"));
			mode.setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
		}catch (Exception e) {
			e.printStackTrace();
		}
		return mode;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public void setFriendUserId(long id) {
		this.friendUserId = id;
	}
	
	public void setLetter(String letter) {
		this.letter = letter;
	}
	
	public long getFriendUserId() {
		return friendUserId;
	}
	public void setFriendUserTitle(String title) {
		this.friendUserTitle = title;
	}
	
	/**
	 * Performs the same reads as fromJson except Letter, on an existing object, so a letter set
	 * earlier is kept. If a key fails, the fields before it are already overwritten and the later
	 * ones keep their previous values.
	 */
	public void fillFromJson(JSONObject jsonObject){
		try {
			setId(jsonObject.getInt("ID"));
			setFriendUserId(jsonObject.getLong("FriendUserID"));
			setFriendUserTitle(jsonObject.getString("FriendUserTitle"));
			setFriendUserFaceUrl(jsonObject.getString("FriendUserFaceUrl"));
			setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getLetter() {
		return letter;
	}

	public void setFriendUserFaceUrl(String faceUrl) {
		this.friendUserFaceUrl = faceUrl;
	}
	public String getFriendUserTitle() {
		return friendUserTitle;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
	public String getFriendUserFaceUrl() {
		return friendUserFaceUrl;
	}
	public void setExtraText(String extraText) {
		this.extraText = extraText;
	}
	public String getAddTimeDesc() {
		return addTimeDesc;
	}
	public String getExtraText() {
		return extraText;
	}
}
