/*
 * Holds a user's PK level reply, parsed from JSON by the static paresResp: experience figures,
 * level number, the two level titles and whether the user has played. setPlayed turns the server's
 * string flag into a boolean.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import org.json.JSONObject;

public class RespViewUserPKLevelModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;

	private int pkNeedExp = 0;
	private int pkExp = 0;
	private int pkLevel = 0;
	private String pkLevelLowTitle;
	private String pkLevelHighTitle;
	private int pkLastExp = 0;
	private boolean isPlayed = false;

	/**
	 * Never returns null. Keys are read in order inside one try, so a missing or mistyped key
	 * keeps the earlier values and leaves the later fields at their defaults (0, null or false).
	 */
	public static RespViewUserPKLevelModel paresResp(String result) {
		RespViewUserPKLevelModel obj = new RespViewUserPKLevelModel();
		try {
			JSONObject jObj = new JSONObject(result);
			obj.setPkNeedExp(jObj.getInt("NeedExp"));
			obj.setPkExp(jObj.getInt("Exp"));
			obj.setPkLevel(jObj.getInt("Level"));
			obj.setPkLevelLowTitle(jObj.getString("LevelLowTitle"));
			obj.setPkLevelHighTitle(jObj.getString("LevelHighTitle"));
			obj.setPkLastExp(jObj.getInt("LastExp"));
			obj.setPlayed(jObj.getString("IsPlayed"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public int getPkExp() {
		return pkExp;
	}

	public int getPkLastExp() {
		return pkLastExp;
	}

	public int getPkLevel() {
		return pkLevel;
	}

	public String getPkLevelHighTitle() {
		return pkLevelHighTitle;
	}

	public String getPkLevelLowTitle() {
		return pkLevelLowTitle;
	}

	public int getPkNeedExp() {
		return pkNeedExp;
	}

	public boolean isPlayed() {
		return isPlayed;
	}

	public void setPkExp(int pkExp) {
		this.pkExp = pkExp;
	}

	public void setPkLastExp(int pkLastExp) {
		this.pkLastExp = pkLastExp;
	}

	public void setPkLevel(int pkLevel) {
		this.pkLevel = pkLevel;
	}

	public void setPkLevelHighTitle(String pkLevelHighTitle) {
		this.pkLevelHighTitle = pkLevelHighTitle;
	}

	public void setPkLevelLowTitle(String pkLevelLowTitle) {
		this.pkLevelLowTitle = pkLevelLowTitle;
	}

	public void setPkNeedExp(int pkNeedExp) {
		this.pkNeedExp = pkNeedExp;
	}

	public void setPlayed(String isPaly) {
		// Only the exact string "1" counts as played; "0", "true" or an empty value all give
		// false.
		if (StringUtils.isEqual("1", isPaly)) {
			this.isPlayed = true;
		} else {
			this.isPlayed = false;
		}
	}
}
