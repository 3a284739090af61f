/*
 * Builds the TransferProps body, which names a props entry, a quantity and a receiving user.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqTransferPropsModel extends ReqBaseModel {

	public static final String CMD = "TransferProps";
	private long toUserID = 0;
	private int userPropsID = 0;
	private int count = 1;

	public ReqTransferPropsModel() {
		this.setRequestCmd(CMD);
	}

	public int getCount() {
		return count;
	}

	public long getToUserID() {
		return toUserID;
	}

	public int getUserPropsID() {
		return userPropsID;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			// All three fields are written without checks. The defaults are UserPropsID 0, Count 1
			// and ToUserID 0, so calling only setUserPropsID(5) and setToUserID(8) sends a count
			// of 1.
			json.put("UserPropsID", getUserPropsID());
			json.put("Count", getCount());
			json.put("ToUserID", getToUserID());
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setToUserID(long toUserID) {
		this.toUserID = toUserID;
	}

	public void setUserPropsID(int userPropsID) {
		this.userPropsID = userPropsID;
	}

}
