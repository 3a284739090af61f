/*
 * Builds the QueryPlayActivity body with a single PageNo field; pageNo starts at 0 here, so an
 * unset instance sends {"PageNo":0}.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqQueryPlayActivityModel extends ReqBaseModel {

	public static final String CMD = "QueryPlayActivity";
	private int pageNo = 0;

	public ReqQueryPlayActivityModel() {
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
