/*
 * Builds the "GetShareDesc" request. Its body pairs the fixed table name "Picture" under "Table"
 * with the picture ID under "TID".
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqGetShareDescModel extends ReqBaseModel {

	public static final String CMD = "GetShareDesc";

	/**
	 * Starts at -1, and that value is sent as TID if setPictureId is never called.
	 */
	private int pictureId = -1;

	public ReqGetShareDescModel() {
		this.setRequestCmd(CMD);
	}

	public int getPictureId() {
		return pictureId;
	}

	@Override
	public String makeReqString() {
		// Returns null if building the JSON throws a JSONException.
		String postStr = null;
		JSONObject jsRoot = new JSONObject();
		try {
			jsRoot.put("Table", "Picture");
			jsRoot.put("TID", getPictureId());
			postStr = jsRoot.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return postStr;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

}
