/*
 * Builds the QueryPlay body for paged play lists. It turns the type string into either a PK flag
 * or a Type field, and adds an optional section filter.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqQueryPlayModel extends ReqBaseModel {

	public static final String CMD = "QueryPlay";

	private String type = null;
	private int pageNo = 1;
	private int pictureSectionID = 0;

	public ReqQueryPlayModel() {
		this.setRequestCmd(CMD);
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPictureSectionID() {
		return pictureSectionID;
	}

	public String getType() {
		return type;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			if (StringUtils.isNotEmpty(getType())) {
				// type "pk" 请求PK列表，其它值作为Type传递
				if (StringUtils.isEqualIgnoreCase(getType(), "pk")) {
					json.put("IsPK", 1);
				} else {
					json.put("Type", getType());
				}
			}

			json.put("PageNo", getPageNo());
			// The value is sent under the key PlaySectionID, and only when it is positive; the
			// default of 0 omits it.
			if (getPictureSectionID() > 0) {
				json.put("PlaySectionID", getPictureSectionID());
			}

			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPictureSectionID(int pictureSectionID) {
		this.pictureSectionID = pictureSectionID;
	}

	public void setType(String type) {
		this.type = type;
	}

}
