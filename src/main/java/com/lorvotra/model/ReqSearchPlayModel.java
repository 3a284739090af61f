/*
 * Builds the request body: the constructor fixes the command, setKey sets the word, and
 * makeReqString turns it into JSON text.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for the game search (SearchPlay): the word to look for in the game titles.
 */
public class ReqSearchPlayModel extends ReqBaseModel {
	public static final String CMD = "SearchPlay";
	/**
	 * Starts empty rather than null, so the Key field is always present in the JSON.
	 */
	private String key = "";

	public ReqSearchPlayModel() {
		this.setRequestCmd(CMD);
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Returns null on JSONException.
	 */
	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			// For example, key "chess" gives the text {"Key":"chess"}.
			json.put("Key", key);
			jsonString = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}
}
