/*
 * Builds the "ListPictureSectionGroup" request. categoryID1 is fixed at 84 and has no setter, so
 * the body is always {"CategoryID1":84}.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqCircleIndexListModel extends ReqBaseModel{
	
	public static final	String CMD =	"ListPictureSectionGroup";
	private int categoryID1=84	;

	public ReqCircleIndexListModel() {
		this.setRequestCmd(CMD);
	}

	@Override
	public String makeReqString() {
		String postStr = null;
		JSONObject jsRoot = new JSONObject();
		try {
			jsRoot.put("CategoryID1", categoryID1);
			postStr = jsRoot.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return postStr;
	}

}
