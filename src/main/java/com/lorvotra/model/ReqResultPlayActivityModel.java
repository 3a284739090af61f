/*
 * Builds the ResultPlayActivity body, which carries one PlayActivityID as a long; the id defaults
 * to 0 and is written without any range check, and makeReqString returns null if the JSON build
 * throws.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqResultPlayActivityModel extends ReqBaseModel {

	public static final String CMD = "ResultPlayActivity";
	private long playActivityID = 0;

	public ReqResultPlayActivityModel() {
		this.setRequestCmd(CMD);
	}

	public long getPlayActivityID() {
		return playActivityID;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("PlayActivityID", getPlayActivityID());
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setPlayActivityID(long playActivityID) {
		this.playActivityID = playActivityID;
	}

}
