/*
 * Holds one comment: the writer's and the target user's ids, titles and face URLs, plus the
 * content and the add-time text, all filled from JSON by fromJson. The content is stored as
 * received and is decoded from Base64 into UTF-8 text each time getContent is called.
 */
package com.lorvotra;

import com.tencent.mm.algorithm.Base64;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class Comment {
	/**
	 * The -1 defaults remain on any id whose key fromJson did not reach.
	 */
	private int  commentId = -1;
	private long  userId = -1;
	private long  targetUserId = -1;
	private String  content;
	private String  userTitle;
	private String  userFaceUrl;
	private String  targetUserTitle;
	private String  targetUserFaceUrl;
	private String  addTimeDesc;
	
	/**
	 * Catches only JSONException. A missing or mistyped key stops the reads there, and later
	 * fields keep -1 for ids or null for strings. PhotoDetail.updateComment matches comments by
	 * commentId, so a comment whose ID read failed takes part in that match with -1.
	 */
	public static Comment fromJson(JSONObject jsonObject){
		Comment mode = new Comment();
		try{
			mode.setCommentId(jsonObject.getInt("ID"));
			mode.setUserId(jsonObject.getLong("UserID"));
			mode.setTargetUserId(jsonObject.getLong("TargetUserID"));
			mode.setContent(jsonObject.getString("Content"));
			mode.setUserTitle(jsonObject.getString("UserTitle"));
			mode.setUserFaceUrl(jsonObject.getString("UserFaceUrl"));
			mode.setTargetUserTitle(jsonObject.getString("TargetUserTitle"));
			mode.setTargetUserFaceUrl(jsonObject.getString("TargetUserFaceUrl"));
			mode.setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return mode;
	}
	
	public int getCommentId() {
		return commentId;
	}
	public void setCommentId(int id) {
		this.commentId = id;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public long getUserId() {
		return userId;
	}
	public void setTargetUserId(long id) {
		this.targetUserId = id;
	}
	public void setUserTitle(String userTitle) {
		this.userTitle = userTitle;
	}
	public long getTargetUserId() {
		return targetUserId;
	}
	public void setUserFaceUrl(String faceUrl) {
		this.userFaceUrl = faceUrl;
	}
	public String getContent() {
		String content = "";
		try{
			// Decodes on every call. The stored text becomes bytes in the default charset, and the
			// decoded result is read as UTF-8.
			content = new String(Base64.decode(this.content.getBytes()),"UTF-8");
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return content;
	}
	public void setTargetUserTitle(String title) {
		this.targetUserTitle = title;
	}
	public String getUserTitle() {
		return userTitle;
	}
	public void setTargetUserFaceUrl(String faceUrl) {
		this.targetUserFaceUrl = faceUrl;
	}
	public String getTargetUserTitle() {
		return targetUserTitle;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
}
