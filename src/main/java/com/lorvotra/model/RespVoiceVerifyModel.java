/*
 * Holds a voice verification reply, a number and a voice URL, parsed from JSON by the static
 * paresResp.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class RespVoiceVerifyModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	private String no = null;
	private String voiceUrl = null;

	public RespVoiceVerifyModel() {
		super();
		setCmd("GetVocieVerify");
	}

	/**
	 * Returns a non-null object. If No is missing, VoiceUrl is never read and both fields stay
	 * null.
	 */
	public static RespBaseModel paresResp(String data) {
		RespVoiceVerifyModel obj = new RespVoiceVerifyModel();
		try {
			JSONObject jObj = new JSONObject(data);
			try {
				obj.setNo(jObj.getString("No"));
				obj.setVoiceUrl(jObj.getString("VoiceUrl"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public String getNo() {
		return no;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

}
