/*
 * Holds the texts, link and icon of one share action. The JSON constructor delegates to the static
 * parse, which fills the given instance from four keys and returns that same instance.
 * IconFileName is only ever set through its setter.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class ShareObjectModel {

	/*** 分享具体参数 ****/
	String IconUrl = "";
	/**
	 * Like IconUrl above, these fields start as empty strings, so getters return "" rather than
	 * null for anything not parsed.
	 */
	String ShareDesc = "";
	String ShareTitle = "";
	String Url = "";
	String IconFileName = "";

	public ShareObjectModel() {
		super();
	}

	public ShareObjectModel(JSONObject pJsonObject, int areaId) {
		super();
		parse(this, pJsonObject, areaId);
	}

	/**
	 * Keys are read in the order IconUrl, ShareDesc, ShareTitle, Url, and the first missing one
	 * stops the rest. The fields not reached keep their previous values, which are empty strings
	 * on a fresh instance.
	 */
	public static ShareObjectModel parse(ShareObjectModel instance, JSONObject pJsonObject, int areaId) {
		try {
			instance.IconUrl = pJsonObject.getString("IconUrl");
			instance.ShareDesc = pJsonObject.getString("ShareDesc");
			instance.ShareTitle = pJsonObject.getString("ShareTitle");
			instance.Url = pJsonObject.getString("Url");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}

	public String getIconFileName() {
		return IconFileName;
	}

	public String getIconUrl() {
		return IconUrl;
	}

	public String getShareDesc() {
		return ShareDesc;
	}

	public String getShareTitle() {
		return ShareTitle;
	}

	public String getUrl() {
		return Url;
	}

	public void setIconFileName(String iconFileName) {
		IconFileName = iconFileName;
	}

	public void setIconUrl(String iconUrl) {
		IconUrl = iconUrl;
	}

	public void setShareDesc(String shareDesc) {
		ShareDesc = shareDesc;
	}

	public void setShareTitle(String shareTitle) {
		ShareTitle = shareTitle;
	}

	public void setUrl(String url) {
		Url = url;
	}
}
