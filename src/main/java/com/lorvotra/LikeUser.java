/*
 * Holds one like: the liker's id, title, face URL and add-time text, read from JSON by fromJson.
 * fromJson does not read articleId, so it stays -1 unless setArticleId is called.
 */
package com.lorvotra;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeUser {
	private int  likeId = -1;
	private long  userId = -1;
	private String  addTimeDesc = null;
	private String  userTitle = null;
	private String  userFaceUrl = null;
	private int  articleId = -1;
	
	/**
	 * Catches only JSONException, so a missing or mistyped key stops the reads there.
	 * PhotoDetail.removeLike matches likes by userId, so an entry whose UserID read failed keeps
	 * -1.
	 */
	public static LikeUser fromJson(JSONObject jsonObject){
		LikeUser mode = new LikeUser();
		try{
			mode.setLikeId(jsonObject.getInt("ID"));
			mode.setUserId(jsonObject.getLong("UserID"));
			mode.setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
			mode.setUserTitle(jsonObject.getString("UserTitle"));
			mode.setUserFaceUrl(jsonObject.getString("UserFaceUrl"));
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return mode;
	}
	
	public long getUserId() {
		return userId;
	}
	public void setLikeId(int id) {
		this.likeId = id;
	}
	public void setUserId(long id) {
		this.userId = id;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
	public String getUserFaceUrl() {
		return userFaceUrl;
	}
	public void setUserFaceUrl(String faceUrl) {
		this.userFaceUrl = faceUrl;
	}
	public void setUserTitle(String title) {
		this.userTitle = title;
	}
	public void setArticleId(int articleId) {
		this.articleId = articleId;
	}
}
