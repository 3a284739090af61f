/*
 * Parses a reply listing unread picture items. The DT object supplies the paging numbers, and each
 * entry of its Data array becomes a PictureComment appended to beanInfoList by
 * putFriendInfoIntoList. Nothing at the top level other than DT is read, so queryTime stays null
 * after paresResp.
 */
package com.lorvotra.model;

import com.lorvotra.PictureComment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RespQueryPictureInfoUnReadModel extends RespBaseModel {

	private static final long serialVersionUID = 1L;
	private int pageNo = -1;
	private int pageSize = -1;
	private int pageCount = -1;
	private int rowCount = -1;
	private int rsCount = -1;
	private int columnCount = -1;
	private String queryTime = null;
	private ArrayList beanInfoList = new ArrayList();// 存的是PictureComment

	/**
	 * A missing DT or paging key raises a JSONException, which is caught and printed. The model is
	 * still returned, with the fields set so far, -1 for the rest, and no entries if Data was
	 * never reached.
	 */
	public static RespQueryPictureInfoUnReadModel paresResp(String resp) {
		RespQueryPictureInfoUnReadModel model = new RespQueryPictureInfoUnReadModel();
		try {
			JSONObject jsonObj = new JSONObject(resp);
			JSONObject jsonObjsub = jsonObj.getJSONObject("DT");
			model.setPageNo(jsonObjsub.getInt("PageNo"));
			model.setPageSize(jsonObjsub.getInt("PageSize"));
			model.setPageCount(jsonObjsub.getInt("PageCount"));
			model.setRowCount(jsonObjsub.getInt("RowCount"));
			model.setRsCount(jsonObjsub.getInt("RsCount"));
			model.setColumnCount(jsonObjsub.getInt("ColumnCount"));
			JSONArray dayarray = jsonObjsub.getJSONArray("Data");
			for (int j = 0; j < dayarray.length(); j++) {
				JSONObject member = (JSONObject) dayarray.get(j);
				if (member != null) {
					// Each entry is guarded separately, so one bad entry is dropped without losing
					// the others.
					try {
						model.putFriendInfoIntoList(member);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}

	public ArrayList getBeanInfoList() {
		return beanInfoList;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getQueryTime() {
		return queryTime;
	}

	public int getRowCount() {
		return rowCount;
	}

	public int getRsCount() {
		return rsCount;
	}

	/**
	 * Converts one Data entry with PictureComment.fromJson and appends the result, which keeps the
	 * order of the reply.
	 */
	public void putFriendInfoIntoList(JSONObject member) {
		PictureComment bean = PictureComment.fromJson(member);
		beanInfoList.add(bean);
	}

	public void setBeanInfoList(ArrayList beanInfoList) {
		this.beanInfoList = beanInfoList;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public void setRsCount(int rsCount) {
		this.rsCount = rsCount;
	}
	
}
