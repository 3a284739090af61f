/*
 * Holds one user entry: an ID, a description, a title and a face URL. The static parse method
 * copies these four from a JSON object, and PlayActivityModel fills its lstUser list with these
 * entries in layout 5.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class PlayActivityUserModel {

	long UserID;
	String Desc="";
	String UserTitle="";
	String UserFaceUrl="";
	
	public PlayActivityUserModel(JSONObject json,int operType){
		parse(this,json,operType);
	}
	
	/**
	 * operType is not used. Parsing stops at the first missing key, and the fields after it keep
	 * their defaults.
	 */
	public static PlayActivityUserModel parse(PlayActivityUserModel model,JSONObject json,int operType){
		try{
			model.UserID=json.getLong("UserID");
			model.Desc=json.getString("Desc");
			model.UserTitle=json.getString("UserTitle");
			model.UserFaceUrl=json.getString("UserFaceUrl");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	public String getDesc() {
		return Desc;
	}
	public String getUserFaceUrl() {
		return UserFaceUrl;
	}
	public long getUserID() {
		return UserID;
	}
	public String getUserTitle() {
		return UserTitle;
	}
	public void setDesc(String desc) {
		Desc = desc;
	}
	public void setUserFaceUrl(String userFaceUrl) {
		UserFaceUrl = userFaceUrl;
	}
	public void setUserID(long userID) {
		UserID = userID;
	}
	public void setUserTitle(String userTitle) {
		UserTitle = userTitle;
	}
}
