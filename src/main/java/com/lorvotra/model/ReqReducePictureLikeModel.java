/*
 * Builds the ReducePictureLike body, which names one picture; pictureId starts at -1 and is sent
 * unchecked, so setPictureId has to run before makeReqString for a real id to go out.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqReducePictureLikeModel extends ReqBaseModel {

	public static final String CMD = "ReducePictureLike";
	private int pictureId = -1;

	public ReqReducePictureLikeModel() {
		this.setRequestCmd(CMD);
	}

	public int getPictureId() {
		return pictureId;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("PictureID", getPictureId());
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

}
