/*
 * Builds one friend-list entry from a JSON object. fromJson fills it through the setters, turning
 * the IsNew and IsFriend strings into booleans, and returns the entry even when parsing stops
 * partway. The getters then expose the stored values, and every field not reached keeps its
 * default.
 */
package com.lorvotra;

import org.json.JSONObject;

public class FriendEntry {
	private int id;
	private long friendUserId;
	private String friendUserTitle;
	private String friendUserFaceUrl;
	private String addTimeDesc;
	private boolean isNew = false;
	private boolean isFriend = false;
	
	/**
	 * The flags are read before the titles, so a missing IsNew leaves both flags false and the
	 * titles null.
	 */
	public static FriendEntry fromJson(JSONObject jsonObject){
		FriendEntry mode = new FriendEntry();
		try{
			// ID is read first, so if it is missing or not an int, every field keeps its default:
			// id and friendUserId 0, both flags false, strings null.
			mode.setId(jsonObject.getInt("ID"));
			mode.setFriendUserId(jsonObject.getLong("FriendUserID"));
			mode.setNew(jsonObject.getString("IsNew"));
			mode.setFriend(jsonObject.getString("IsFriend"));
			mode.setFriendUserTitle(jsonObject.getString("FriendUserTitle"));
			mode.setFriendUserFaceUrl(jsonObject.getString("FriendUserFaceUrl"));
			mode.setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
		}catch(Exception e){
			e.printStackTrace();
		}
		return mode;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	public void setFriendUserId(long friendUserId) {
		this.friendUserId = friendUserId;
	}
	/**
	 * Only "0" gives false. Any other string, such as "1", "2" or "", gives true.
	 */
	public void setNew(String value) {
		if(StringUtils.isEqual("0", value)){
			this.isNew = false;
		}else{
			this.isNew = true;
		}
	}
	public boolean isFriend() {
		return isFriend;
	}
	public int getId() {
		return id;
	}
	/**
	 * Same rule as setNew: only "0" gives false.
	 */
	public void setFriend(String value) {
		if(StringUtils.isEqual("0", value)){
			this.isFriend = false;
		}else{
			this.isFriend = true;
		}
	}
	public String getFriendUserTitle() {
		return friendUserTitle;
	}
	public void setFriendUserTitle(String title) {
		this.friendUserTitle = title;
	}
	public String getFriendUserFaceUrl() {
		return friendUserFaceUrl;
	}
	public void setFriendUserFaceUrl(String friendUserFaceUrl) {
		this.friendUserFaceUrl = friendUserFaceUrl;
	}
	public String getAddTimeDesc() {
		return addTimeDesc;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
}
