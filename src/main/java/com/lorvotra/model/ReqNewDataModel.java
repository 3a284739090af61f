/*
 * Builds the NewData request body, whose only field is an optional QueryTime.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqNewDataModel extends ReqBaseModel {

	public static final String CMD = "NewData";
	private String queryTime = null;

	public ReqNewDataModel() {
		this.setRequestCmd(CMD);
	}

	public String getQueryTime() {
		return queryTime;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			// When StringUtils.isNotEmpty rejects the query time, the body is "{}". makeReqString
			// returns null if building throws a JSONException.
			if (StringUtils.isNotEmpty(getQueryTime())) {
				json.put("QueryTime", getQueryTime());
			}
			jsonString = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}

}
