/*
 * Builds the QueryFriendNew request body, which carries only the page number; a fresh instance
 * yields {"PageNo":1}, and a JSON failure makes makeReqString return null.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqQueryFriendNewModel extends ReqBaseModel {

	public static final String CMD = "QueryFriendNew";
	private int pageNo = 1;

	public ReqQueryFriendNewModel() {
		this.setRequestCmd(CMD);
	}

	public int getPageNo() {
		return pageNo;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("PageNo", getPageNo());
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

}
