/*
 * Builds the AddPictureComment body from the encoded comment text, the picture id and an optional
 * target user.
 */
package com.lorvotra.model;

import com.lorvotra.Base64Encoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqPictureCommentModel extends ReqBaseModel {

	public static final String CMD = "AddPictureComment";
	private String content;
	private int pictureId = -1;
	private long targetUserID = -1;

	public ReqPictureCommentModel() {
		this.setRequestCmd(CMD);
	}

	public String getContent() {
		return content;
	}

	public int getPictureId() {
		return pictureId;
	}

	public long getTargetUserID() {
		return targetUserID;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			// content must be set before this call, because its bytes are read directly and then
			// passed through Base64Encoder.encode.
			json.put("Content", Base64Encoder.encode(getContent().getBytes()));
			json.put("PictureID", getPictureId());
			// targetUserID starts at -1, so TargetUserID is sent only after setTargetUserID gives
			// a positive id. An id of 0 is also left out.
			if (targetUserID > 0) {
				json.put("TargetUserID", targetUserID);
			}
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

	public void setTargetUserID(long targetUserID) {
		this.targetUserID = targetUserID;
	}

}
