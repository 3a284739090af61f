/*
 * Holds one play record entry (id, play id, title, icon URL and add-time text), read from JSON by
 * fromJson.
 */
package com.lorvotra;

import org.json.JSONObject;

public class PlayRecord {
	private int  id;
	private int playId;
	private String playTitle;
	private String playIconUrl;
	private String addTimeDesc;
	
	/**
	 * Reads ID, PlayID, PlayTitle, PlayIconUrl and AddTimeDesc in order. The first missing or
	 * mistyped key is printed and swallowed, leaving that field and every later one at 0 or null.
	 */
	public static PlayRecord fromJson(JSONObject jsonObject){
		PlayRecord mode = new PlayRecord();
		try{
			mode.setId(jsonObject.getInt("ID"));
			mode.setPlayId(jsonObject.getInt("PlayID"));
			mode.setPlayTitle(jsonObject.getString("PlayTitle"));
			mode.setPlayIconUrl(jsonObject.getString("PlayIconUrl"));
			mode.setAddTimeDesc(jsonObject.getString("AddTimeDesc"));
		}catch(Exception e){
			e.printStackTrace();
		}
		return mode;
	}
	
	public int getPlayId() {
		return playId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPlayIconUrl(String playIconUrl) {
		this.playIconUrl = playIconUrl;
	}

	public String getPlayIconUrl() {
		return playIconUrl;
	}
	public void setPlayId(int playId) {
		this.playId = playId;
	}
	public void setPlayTitle(String playTitle) {
		this.playTitle = playTitle;
	}
	public String getPlayTitle() {
		return playTitle;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
	public String getAddTimeDesc() {
		return addTimeDesc;
	}
}
