/*
 * Builds the QueryPKPlay request body, which holds only the page number; that number starts at 1,
 * and after setPageNo(3) the body is {"PageNo":3}.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqPKQueryPlayModel extends ReqBaseModel {

	public static final String CMD = "QueryPKPlay";
	private int pageNo = 1;

	public ReqPKQueryPlayModel() {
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
