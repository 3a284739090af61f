/*
 * Holds one activity entry built from a JSON object. fromJson copies each keyed value through its
 * setter, and the description is kept exactly as received, so the Base64 decoding happens only
 * when getDesc is called. The JSON types are fixed by the reads: TID and UserID are read as long,
 * and every other key, IsPK included, is read as a string.
 */
package com.lorvotra;

import com.tencent.mm.algorithm.Base64;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class ActivityItem {
	private String  table;
	private long  tid = 0;
	private long  userId = 0;
	private String  activityCode;
	private String  addTimeDesc;
	private String  userTitle;
	private String  userFaceUrl;
	private String  form;
	/**
	 * Raw description text as received from JSON; getDesc decodes it on each call.
	 */
	private String  encodedDesc;
	private String isPk;
	
	/**
	 * Reads the keys in a fixed order inside one try. The first key that is missing or has the
	 * wrong type stops the reads, and its exception is printed and swallowed. Fields set before
	 * that point keep their values, and later ones stay at 0 or null. Example: a JSON object
	 * without "UserTitle" yields an item with table, tid, activityCode, userId and addTimeDesc
	 * set, while the title, form, face URL, description and IsPK stay null.
	 */
	public static ActivityItem fromJson(JSONObject jsonObject){
		ActivityItem mode = new ActivityItem();
		try{
			mode.setTable(jsonObject.getString("Table"));
			mode.setTid(jsonObject.getLong("TID"));
			mode.setActivityCode(jsonObject.getString("ActivityCode"));
			mode.setUserId(jsonObject.getLong("UserID"));
			mode.setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
			mode.setUserTitle(jsonObject.getString("UserTitle"));
			mode.setForm(jsonObject.getString("Form"));
			mode.setUserFaceUrl(jsonObject.getString("UserFaceUrl"));
			mode.setDesc(jsonObject.getString("Desc"));
			mode.setIsPk(jsonObject.getString("IsPK"));
		}catch(Exception e){
			e.printStackTrace();
		}
		return mode;
	}
	
	public String getForm() {
		return form;
	}
	public void setTid(long tid) {
		this.tid = tid;
	}
	public void setForm(String form) {
		this.form = form;
	}
	public String getTable() {
		return table;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public long getTid() {
		return tid;
	}
	public void setActivityCode(String code) {
		this.activityCode = code;
	}
	public String getActivityCode() {
		return activityCode;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
	public String getUserTitle() {
		return userTitle;
	}
	public void setUserTitle(String title) {
		this.userTitle = title;
	}
	public String getUserFaceUrl() {
		return userFaceUrl;
	}
	public void setUserFaceUrl(String faceUrl) {
		this.userFaceUrl = faceUrl;
	}
	/**
	 * Returns "" when StringUtils.isNotEmpty rejects the stored text. Otherwise the text is decoded
	 * from Base64 as UTF-8.
	 */
	public String getDesc() {
		String desc = "";
		try{
			if(StringUtils.isNotEmpty(encodedDesc)){
				// getBytes uses the platform default charset, and the decoded bytes are then read
				// as UTF-8.
				desc = new String(Base64.decode(encodedDesc.getBytes()),"UTF-8");
			}
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return desc;
	}
	/**
	 * Stores the text unchanged; the decoding is left to getDesc.
	 */
	public void setDesc(String desc) {
		this.encodedDesc = desc;
	}
	public String getIsPk() {
		return isPk;
	}
	public void setIsPk(String isPk) {
		this.isPk = isPk;
	}
}
