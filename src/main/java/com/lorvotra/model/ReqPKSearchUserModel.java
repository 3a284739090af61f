/*
 * Builds the SearchPKUser request body with a single PlayID field; playId defaults to 0 and is
 * sent as is, since no check filters it.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqPKSearchUserModel extends ReqBaseModel {

	public static final String CMD = "SearchPKUser";
	private int playId = 0;

	public ReqPKSearchUserModel() {
		this.setRequestCmd(CMD);
	}

	public int getPlayId() {
		return playId;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("PlayID", getPlayId());
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setPlayId(int playId) {
		this.playId = playId;
	}

}
