/*
 * Builds the QueryPicture request body for paged picture lists. IsAuto, PageNo and NetWorkType are
 * written on every build, and PictureSectionID only when it is positive. reqType chooses the
 * remaining fields: 0 adds Type and a query time, and 1 adds Group and UserID. In mode 0 the query
 * time is read from the shared static Constant fields, so the body depends on what those fields
 * hold at build time.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqQueryPictureModel extends ReqBaseModel {

	public static final String CMD = "QueryPicture";
	public static final int ALLPICSECID = 0;
	
	public final static String MYFOCUSTYPE = "AllFriend";

	//PictureSectionID 0 获取全部
	//IsAuto=1 自动请求的列表数据
	private String isAuto = "0";
	/**
	 * Defaults to 13. Setting 0 (ALLPICSECID) or a negative id drops PictureSectionID from the
	 * body.
	 */
	private int picSecId = 13;
	private int pageNo = 1;
	private String netWorkType = "wlan";
	private String queryTime = null;
	private String type = null;
	private String group = null;
	private long userId = 0;
	
	//0 比如列表数据 1、个人中心跳转请求数据
	private int reqType = 0;

	public ReqQueryPictureModel() {
		this.setRequestCmd(CMD);
	}

	public String getGroup() {
		return group;
	}

	public String getIsAuto() {
		return isAuto;
	}

	public String getNetWorkType() {
		return netWorkType;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPicSecId() {
		return picSecId;
	}

	public String getQueryTime() {
		return queryTime;
	}

	public int getReqType() {
		return reqType;
	}

	public String getType() {
		return type;
	}

	public long getUserId() {
		return userId;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("IsAuto", getIsAuto());
			if(getPicSecId() > 0){
				json.put("PictureSectionID", getPicSecId());
			}
			json.put("PageNo", getPageNo());
			json.put("NetWorkType", getNetWorkType());
			
			// A reqType other than 0 or 1 adds nothing beyond the common fields.
			if (getReqType() == 0) {
				// A non-empty type selects Constant.myFocusQueryTime as the anchor, and otherwise
				// Constant.queryTime is used. Each is sent only if it is non-empty.
				if(StringUtils.isNotEmpty(type)){
					json.put("Type", getType());
					
					if (StringUtils.isNotEmpty(Constant.myFocusQueryTime)) {
						json.put("QueryTime", Constant.myFocusQueryTime);
					}
				} else {
					if (StringUtils.isNotEmpty(Constant.queryTime)) {
						json.put("QueryTime", Constant.queryTime);
					}
				}
			} else if (1 == getReqType()) {
				// Group and UserID are each optional here, and a userId of 0 or less is left out.
				if(StringUtils.isNotEmpty(group)){
					json.put("Group", getGroup());
				}
				
				if(userId > 0){
					json.put("UserID", getUserId());
				}
			}
	
			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setIsAuto(String isAuto) {
		this.isAuto = isAuto;
	}

	public void setNetWorkType(String netWorkType) {
		this.netWorkType = netWorkType;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPicSecId(int picSecId) {
		this.picSecId = picSecId;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}

	public void setReqType(int reqType) {
		this.reqType = reqType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

}
