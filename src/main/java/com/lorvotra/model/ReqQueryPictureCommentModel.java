/*
 * Builds the QueryPictureComment body for one page of a picture's comments, optionally anchored by
 * a query time string.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqQueryPictureCommentModel extends ReqBaseModel {

	public static final String CMD = "QueryPictureComment";
	private int pageNo = 1;
	private String queryTime = null;
	private int pictureId = 0;

	public ReqQueryPictureCommentModel() {
		this.setRequestCmd(CMD);
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPictureId() {
		return pictureId;
	}

	public String getQueryTime() {
		return queryTime;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			// PictureID and PageNo are written even at their defaults of 0 and 1.
			json.put("PictureID", getPictureId());
			json.put("PageNo", getPageNo());
			// Only a non-empty query time adds QueryTime, so with the defaults the body holds only
			// PictureID 0 and PageNo 1.
			if (StringUtils.isNotEmpty(queryTime)) {
				json.put("QueryTime", getQueryTime());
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

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}

}
