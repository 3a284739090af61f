/*
 * Holds one play score entry read from JSON; Form and Score are kept as text, not parsed as
 * numbers.
 */
package com.lorvotra;

import org.json.JSONObject;

public class PlayScore {
	private int  id;
	private int playId;
	private String playTitle;
	private String playIconUrl;
	private String form;
	private String score;
	private String addTimeDesc;
	
	/**
	 * Reads ID, PlayID, PlayTitle, PlayIconUrl, Form, Score and AddTimeDesc in order. The first
	 * missing or mistyped key is printed and swallowed, so that field and those after it keep 0 or
	 * null. Example: a non-numeric PlayID leaves playId at 0 and every string null, while id is
	 * already set.
	 */
	public static PlayScore fromJson(JSONObject jsonObject){
		PlayScore mode = new PlayScore();
		try{
			mode.setId(jsonObject.getInt("ID"));
			mode.setPlayId(jsonObject.getInt("PlayID"));
			mode.setPlayTitle(jsonObject.getString("PlayTitle"));
			mode.setPlayIconUrl(jsonObject.getString("PlayIconUrl"));
			mode.setForm(jsonObject.getString("Form"));
			mode.setScore(jsonObject.getString("Score"));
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
	public void setPlayTitle(String playTitle) {
		this.playTitle = playTitle;
	}
	public String getPlayIconUrl() {
		return playIconUrl;
	}
	public void setPlayId(int playId) {
		this.playId = playId;
	}
	public void setPlayIconUrl(String playIconUrl) {
		this.playIconUrl = playIconUrl;
	}
	public void setForm(String form) {
		this.form = form;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setAddTimeDesc(String addTimeDesc) {
		this.addTimeDesc = addTimeDesc;
	}
}
