/*
 * Builds the request with command "AddPictureLike", whose body is a JSON object holding
 * "PictureID".
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqAddPictureLikeModel extends ReqBaseModel{
	
	public static final	String CMD =	"AddPictureLike";
	/**
	 * Starts at -1, and that value is sent as-is if setPictureId is never called.
	 */
	private int pictureId=-1	;

	@Override
	public String makeReqString() {
		String postStr = null;
		JSONObject jsRoot = new JSONObject();
		try {
			jsRoot.put("PictureID", getPictureId());
			postStr = jsRoot.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return postStr;
	}

	public ReqAddPictureLikeModel() {
		this.setRequestCmd(CMD);
	}

	public int getPictureId() {
		return pictureId;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}
	
}
