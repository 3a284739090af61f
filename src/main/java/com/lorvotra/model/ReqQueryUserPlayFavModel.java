/*
 * Builds the QueryUserPlayFav body, in which both paging fields are optional.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

//获取收藏列表
public class ReqQueryUserPlayFavModel extends ReqBaseModel {

	public static final String CMD = "QueryUserPlayFav";
	private int pageSize = 0;
	private int pageNo = -1;

	public ReqQueryUserPlayFavModel() {
		this.setRequestCmd(CMD);
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			// Each field is sent only when it is positive. With the defaults (pageSize 0, pageNo
			// -1) the body is "{}", and setPageNo(2) alone gives {"PageNo":2}.
			if (pageSize > 0) {
				json.put("PageSize", getPageSize());
			}
			
			if (pageNo > 0) {
				json.put("PageNo", getPageNo());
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

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
