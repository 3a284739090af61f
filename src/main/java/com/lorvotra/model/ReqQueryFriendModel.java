/*
 * Builds the QueryFriend request body for paged relation lists. The type field picks the shape.
 * Type 0 sends the caller's mode (such as ATTTYPE or FANSTYPE), IsGroup "0" and a user id. Type 1
 * sends a fixed "My" mode with IsFriend "1" and ignores mode and userID.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

//赞、粉丝列表数据
public class ReqQueryFriendModel extends ReqBaseModel {

	public static final String CMD = "QueryFriend";
	
	//我关注的
	public static final String ATTTYPE = "My";
	
	//关注我的
	public static final String FANSTYPE = "Be";
	
	//相互关注
	public static final String MYATTTYPE = "MyMY";
	
	//我的粉丝
	public static final String MYFANSTYPE = "MyBe";
	
	public static final int ATTFANSTYPE = 0;
	public static final int CONTACTTYPE = 1;
	
	private int pageNo = 1;
	private String mode;
	/**
	 * Defaults to 0 and is sent as is in type 0 requests.
	 */
	private long userID = 0;
	//0：普通获取赞/粉丝，1：获取通信录
	private int type = 0;

	public ReqQueryFriendModel() {
		this.setRequestCmd(CMD);
	}

	public String getMode() {
		return mode;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getType() {
		return type;
	}

	public long getUserID() {
		return userID;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("PageNo", getPageNo());
			// A type other than 0 or 1 sends PageNo alone.
			if (getType() == 0) {
				json.put("Mode", getMode());
				json.put("IsGroup", "0");
				json.put("UserID", getUserID());
			} else if (1 == getType()) {
				json.put("Mode","My");
				json.put("IsFriend", "1");
			}
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

}
