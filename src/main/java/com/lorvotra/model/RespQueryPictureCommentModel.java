/*
 * Turns a picture-comment query reply into a model. paresResp reads the top-level QueryTime and
 * PictureCommentCount, then the paging numbers inside the DT object, and builds one Comment from
 * each entry of DT.Data through putCommentIntoList. Fields that parsing never reaches keep their
 * defaults of -1, null or 0. The model is returned even when parsing stops early, so callers get a
 * partly filled object and no exception.
 */
package com.lorvotra.model;

import com.lorvotra.Comment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RespQueryPictureCommentModel extends RespBaseModel {

	private static final long serialVersionUID = 1L;
	private int pageNo = -1;
	private int pageSize = -1;
	private int pageCount = -1;
	private int rowCount = -1;
	private int rsCount = -1;
	private int columnCount = -1;
	private int commentCount = 0;//图片评论数量
	private String queryTime = null;
	private ArrayList commentList = new ArrayList();// 存的是图片评论

	public RespQueryPictureCommentModel() {
		setCmd("QueryPictureComment");
	}

	/**
	 * Keys are read in a fixed order, and a JSONException from a missing or mistyped key ends the
	 * walk at that key. For example, a reply lacking RowCount keeps PageNo, PageSize and
	 * PageCount, but leaves RowCount, RsCount and ColumnCount at -1 and the list empty.
	 */
	public static RespBaseModel paresResp(String resp) {
		RespQueryPictureCommentModel model = new RespQueryPictureCommentModel();
		try {
			JSONObject jsonObj = new JSONObject(resp);
			// QueryTime has its own catch, so a reply without it still yields the counts and the
			// comments.
			try {
				String qeurytime = jsonObj.getString("QueryTime");
				model.setQueryTime(qeurytime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			int commentCount = jsonObj.getInt("PictureCommentCount");
			model.setCommentCount(commentCount);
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
					// A failing entry is skipped on its own, and later entries are still added.
					try {
						model.putCommentIntoList(member);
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

	public int getColumnCount() {
		return columnCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public ArrayList getCommentList() {
		return commentList;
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
	 * Appends the Comment built from one Data entry to the end of commentList; nothing is
	 * deduplicated or replaced.
	 */
	public void putCommentIntoList(JSONObject member) {
		Comment bean = Comment.fromJson(member);
		commentList.add(bean);
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setCommentList(ArrayList commentList) {
		this.commentList = commentList;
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
