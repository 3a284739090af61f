/*
 * Parses a reply whose Data array holds date groups, each with a title, date parts and its own
 * Data array of photos, and flattens them into dayGroupList as MyPhotoDetail objects.
 * paresQueryPictureResp reuses a model cached under the same cmd in AppStateManager. Later pages
 * therefore append to the existing list, while the paging fields and QueryTime take the newest
 * values.
 */
package com.lorvotra.model;

import com.lorvotra.AppStateManager;
import com.lorvotra.MyPhotoDetail;
import com.lorvotra.ProfileInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespQueryPictureTACircleModel extends RespBaseModel {
	public static final String TACIRCLE="TAcricle";
	public static final String TADYNAMIC="TAdynamic";
	private static final long serialVersionUID = 1L;
	private int currentPageNo=1;
	private int pageNo = -1;
	private int pageSize = -1;
	private int pageCount = -1;
	private int rowCount = -1;
	private int rsCount = -1;
	private int columnCount = -1;
	private String queryTime = null;
	private ArrayList dayGroupList = new ArrayList();//按照日期分组的列表

	public RespQueryPictureTACircleModel(String cmd) {
		setCmd(cmd);
	}


	/**
	 * A failure outside the per-group guard, such as a missing DT or paging key, stops parsing.
	 * The model is returned with whatever was already set or appended.
	 */
	public static RespBaseModel paresQueryPictureResp(String resp,String cmd) {
		RespBaseModel model0= AppStateManager.getInstance().getCachedResponse(cmd);
		RespQueryPictureTACircleModel model=null;
		if (model0==null) {
			model = new RespQueryPictureTACircleModel(cmd);
		}else {
			model=(RespQueryPictureTACircleModel) model0;
		}
		try {
			JSONObject jsonObj = new JSONObject(resp);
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
						model.putDayGroupIntoList(member);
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

	public int getColumnCount() {
		return columnCount;
	}
	public int getCurrentPageNo() {
		return currentPageNo;
	}

	public ArrayList getDayGroupList() {
		return dayGroupList;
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
	 * The group's fields are carried in one ProfileInfo: Title through setName, GroupDate through
	 * setAvatarUrl, Year through setRegion, Month through setSignature and Day through setBio. The
	 * same ProfileInfo object is passed with every photo of the group, together with the photo's
	 * index j within that group.
	 */
	public void putDayGroupIntoList(JSONObject dayGroup) {
		ProfileInfo profile=new ProfileInfo();
		// If any of the five group keys or the inner Data array is missing, the whole group is
		// skipped and none of its photos are added.
		try {
			String title=dayGroup.getString("Title");
			profile.setName(title);
			String day=dayGroup.getString("GroupDate");
			profile.setAvatarUrl(day);
			String year=dayGroup.getString("Year");
			profile.setRegion(year);
			String month=dayGroup.getString("Month");
			profile.setSignature(month);
			String dayOfMonth=dayGroup.getString("Day");
			profile.setBio(dayOfMonth);
			JSONArray dayarray = dayGroup.getJSONArray("Data");
			for (int j = 0; j < dayarray.length(); j++) {
				JSONObject member = (JSONObject) dayarray.get(j);
				if (member != null) {
					// A photo that fails is skipped, but its index j is still used up. If entry 1
					// fails, for example, the remaining photos keep indexes 0 and 2.
					try {
						MyPhotoDetail bean = MyPhotoDetail.fromJsonWithProfile(member,profile,j);
						dayGroupList.add(bean);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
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
	
}
