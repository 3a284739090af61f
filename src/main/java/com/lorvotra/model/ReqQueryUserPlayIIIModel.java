/*
 * Builds the QueryUserPlayIII body from an optional Type string plus the page number, which starts
 * at 1.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqQueryUserPlayIIIModel extends ReqBaseModel {

	public static final String CMD = "QueryUserPlayIII";
	private String type = null;
	private int pageNo = 1;
	
	public ReqQueryUserPlayIIIModel() {
		this.setRequestCmd(CMD);
	}

	public int getPageNo() {
		return pageNo;
	}

	public String getType() {
		return type;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			// A null or empty type omits the key, so a default instance gives {"PageNo":1}. A JSON
			// failure returns null instead of a partial body.
			if(StringUtils.isNotEmpty(getType())){
				json.put("Type", getType());
			}
			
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

	public void setType(String type) {
		this.type = type;
	}

}
