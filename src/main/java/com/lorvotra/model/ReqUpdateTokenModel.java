/*
 * Builds the UpdateToken body, which carries only the Token string set through setToken; the token
 * starts null, and makeReqString writes whatever value it holds at build time.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqUpdateTokenModel extends ReqBaseModel {

	public static final String CMD = "UpdateToken";
	private String token = null;

	public ReqUpdateTokenModel() {
		this.setRequestCmd(CMD);
	}

	public String getToken() {
		return token;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("Token", getToken());
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
