/*
 * Builds or extends a picture-article list for a query command. paresQueryPictureResp first reuses
 * any response that AppStateManager has cached under the same cmd. Each new reply's entries are
 * then appended after those already held, while the paging fields and QueryTime are overwritten.
 * Entries become PhotoDetail objects, which getArtByPictureId and updateArticleList find or
 * replace by photo id.
 */
package com.lorvotra.model;

import com.lorvotra.AppStateManager;
import com.lorvotra.PhotoDetail;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespQueryPictureModel extends RespBaseModel {
	public static final String MYFOCUS="myFocus";
	public static final String CIRCLE="cricle";
	private static final long serialVersionUID = 1L;
	private int currentPageNo=1;
	private int pageNo = -1;
	private int pageSize = -1;
	private int pageCount = -1;
	private int rowCount = -1;
	private int rsCount = -1;
	private int columnCount = -1;
	private String queryTime = null;
	private ArrayList articleList = new ArrayList();// 存的是图片文章

	/**
	 * The cmd passed in is recorded with setCmd; paresQueryPictureResp passes the same string it
	 * used for the cache lookup.
	 */
	public RespQueryPictureModel(String cmd) {
		setCmd(cmd);
	}


	/**
	 * Because the cached model is reused, a second page parsed under the same cmd adds to the
	 * earlier list. With 10 entries cached and 10 in the reply, articleList holds 20 afterwards,
	 * and pageNo shows the new page. Any exception stops parsing where it happens, and the partly
	 * updated model is returned.
	 */
	public static RespBaseModel paresQueryPictureResp(String resp,String cmd) {
		RespBaseModel model0= AppStateManager.getInstance().getCachedResponse(cmd);
		RespQueryPictureModel model=null;
		if (model0==null) {
			model = new RespQueryPictureModel(cmd);
		}else {
			model=(RespQueryPictureModel) model0;
		}
		try {
			JSONObject jsonObj = new JSONObject(resp);
			// A failure to read QueryTime is kept apart, so the paging numbers and entries are
			// still read.
			try {
				String qeurytime = jsonObj.getString("QueryTime");
				model.setQueryTime(qeurytime);
			} catch (Exception e) {
				e.printStackTrace();
			}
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
					try {
						model.putArtIntoList(member);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
	
	/**
	 * Scans the list in order and returns the first PhotoDetail whose photo id equals pictureId,
	 * or null when nothing matches or the list is empty.
	 */
	public PhotoDetail getArtByPictureId(int pictureId){
		PhotoDetail article=null;
		for (int i = 0; i < articleList.size(); i++) {
			if (pictureId==((PhotoDetail)articleList.get(i)).getPhotoId()) {
				return (PhotoDetail)articleList.get(i);
			}
		}
		return article;
	}

	public ArrayList getArticleList() {
		return articleList;
	}

	public int getColumnCount() {
		return columnCount;
	}
	public int getCurrentPageNo() {
		return currentPageNo;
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

	public void putArtIntoList(JSONObject member) {
		PhotoDetail bean = PhotoDetail.fromJson(member);
		articleList.add(bean);
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}
	public void setCurrentPageNo(int currentPageNo) {
		this.currentPageNo = currentPageNo;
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
	
	/**
	 * Replaces only the first entry with the same photo id and keeps its position. If nothing
	 * matches, the list is left unchanged and pptc is not added.
	 */
	public void updateArticleList(PhotoDetail pptc){
		int pictureId=pptc.getPhotoId();
		for (int i = 0; i < articleList.size(); i++) {
			if (pictureId==((PhotoDetail)articleList.get(i)).getPhotoId()) {
				articleList.set(i, pptc);
				break;
			}
		}
	}
	
}
