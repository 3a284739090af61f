/*
 * Parses a paged list reply into paging fields, QueryTime and a list of UserProfile objects.
 * paresResp reads QueryTime in its own try, then the DT object with its paging counts and Data
 * array. It passes each entry to putFriendInfoIntoList, which converts it through
 * UserProfile.fromJson. It has the same shape as RespContactQueryFriendModel, but without friend
 * counts or letter groups: each Data entry is one user.
 */
package com.lorvotra.model;

import com.lorvotra.UserProfile;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RespListUserPlayNewModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * The -1 defaults remain for any paging field that parsing never reaches.
	 */
	private int pageNo = -1;
    private int pageSize = -1;
    private int pageCount = -1;
    private int rowCount = -1;
    private int rsCount = -1;
    private int columnCount = -1;
    private String queryTime = null;

    private ArrayList friendInfoList = new ArrayList();

    /**
     * No command name is set, so getCmd returns null.
     */
    public RespListUserPlayNewModel() {
        super();
    }

    public static RespListUserPlayNewModel paresResp(String jsonStr) {
        RespListUserPlayNewModel queyFriendModel = new RespListUserPlayNewModel();

        try {
            JSONObject rootJsonObj = new JSONObject(jsonStr);

            // A missing QueryTime is caught here so that the DT block is still parsed.
            try {
                queyFriendModel.setQueryTime(rootJsonObj.getString("QueryTime"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            

            // The paging keys are read in order, and the first missing one jumps to the outer
            // catch. For example, a missing RsCount leaves rsCount and columnCount at -1 and the
            // list empty.
            JSONObject dtJsonObj = rootJsonObj.getJSONObject("DT");
            queyFriendModel.setPageNo(dtJsonObj.getInt("PageNo"));
            queyFriendModel.setPageSize(dtJsonObj.getInt("PageSize"));
            queyFriendModel.setPageCount(dtJsonObj.getInt("PageCount"));
            queyFriendModel.setRowCount(dtJsonObj.getInt("RowCount"));
            queyFriendModel.setRsCount(dtJsonObj.getInt("RsCount"));
            queyFriendModel.setColumnCount(dtJsonObj.getInt("ColumnCount"));

            JSONArray jsonArray = dtJsonObj.getJSONArray("Data");
            JSONObject dataObj = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                // Entries that are not objects make the cast throw ClassCastException, which is
                // not caught by the JSONException handler.
                dataObj = (JSONObject) jsonArray.get(i);
                if (dataObj != null) {
                    // The per-entry try skips an entry that UserProfile.fromJson throws on, and
                    // later entries still load.
                    try {
                        queyFriendModel.putFriendInfoIntoList(dataObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return queyFriendModel;
    }

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList getFriendInfoList() {
        return friendInfoList;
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
     * Appends one converted entry without clearing the list, so repeated calls keep adding to the
     * same list.
     */
    public void putFriendInfoIntoList(JSONObject friendDataObj) {
        friendInfoList.add(UserProfile.fromJson(friendDataObj));
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setFriendInfoList(ArrayList friendInfoList) {
        this.friendInfoList = friendInfoList;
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
