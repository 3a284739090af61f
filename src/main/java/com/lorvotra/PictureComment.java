/*
 * Holds one JSON row. fromJson fills the fields and the getters return them as stored, except
 * content and pictureDesc: those stay encoded in the object, and each call to their getter
 * Base64-decodes them as UTF-8.
 */
package com.lorvotra;

import com.tencent.mm.algorithm.Base64;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * A comment or like on one of my pictures (QueryPictureInfoUnRead): who, when, what, and the
 * picture it is about. Content and the picture's Desc are Base64 text, decoded on read.
 */
public class PictureComment {
	private String type;
	private String userTitle;
	private String userFaceUrl;
	private String addTimeDesc;
	private String content;
	/**
	 * Stays -1 when parsing stops at or before PictureID.
	 */
	private long pictureId = -1;
	private String pictureMinUrl;
	private String pictureUserTitle;
	private String pictureDesc;

	/**
	 * Keys are read in order; the first missing one leaves it and the later fields unset.
	 */
	public static PictureComment fromJson(JSONObject jsonObject) {
		PictureComment mode = new PictureComment();
		try {
			mode.type = jsonObject.getString("Type");
			mode.userTitle = jsonObject.getString("UserTitle");
			mode.userFaceUrl = jsonObject.getString("UserFaceUrl");
			mode.addTimeDesc = jsonObject.getString("AddTimeDesc");
			mode.content = jsonObject.getString("Content");
			mode.pictureId = jsonObject.getLong("PictureID");
			mode.pictureMinUrl = jsonObject.getString("PictureMinUrl");
			mode.pictureUserTitle = jsonObject.getString("PictureUserTitle");
			mode.pictureDesc = jsonObject.getString("PictureDesc");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mode;
	}

	private static String decode(String text) {
		// A field that fromJson never reached decodes to an empty string rather than null.
		if (text == null) {
			return "";
		}
		try {
			// getBytes uses the platform default charset, while the decoded bytes are read as
			// UTF-8; every getter call repeats this work.
			return new String(Base64.decode(text.getBytes()), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}

	public String getType() {
		return type;
	}

	public String getUserTitle() {
		return userTitle;
	}

	public String getUserFaceUrl() {
		return userFaceUrl;
	}

	public String getAddTimeDesc() {
		return addTimeDesc;
	}

	public String getDecodedContent() {
		return decode(content);
	}

	public long getPictureId() {
		return pictureId;
	}

	public String getPictureMinUrl() {
		return pictureMinUrl;
	}

	public String getPictureUserTitle() {
		return pictureUserTitle;
	}

	public String getDecodedPictureDesc() {
		return decode(pictureDesc);
	}
}
