/*
 * Holds one ranking row: a user ID, a value, a user title and a face URL. The static parse method
 * copies these four from a JSON object, and PlayActivityModel builds these rows from its layout-7
 * data.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class PlayActivityRankModel {

	long UserID;
	String Value="";
	String UserTitle="";
	String UserFaceUrl="";

	public PlayActivityRankModel(JSONObject json,int operType){
		parse(this,json,operType);
	}
	
	/**
	 * operType is not used. Parsing stops at the first missing key, and the fields after it keep
	 * their defaults (0 for UserID, "" for the others).
	 */
	public static PlayActivityRankModel parse(PlayActivityRankModel model,JSONObject json,int operType){
		try{
			model.UserID=json.getLong("UserID");
			model.Value=json.getString("Value");
			model.UserTitle=json.getString("UserTitle");
			model.UserFaceUrl=json.getString("UserFaceUrl");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return model;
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
	public String getValue() {
		return Value;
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
	public void setValue(String value) {
		Value = value;
	}
}
