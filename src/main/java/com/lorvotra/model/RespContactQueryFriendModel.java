/*
 * Parses a paged friend-query reply into counts, paging data and a flat list. paresResp reads the
 * top-level friend counts and QueryTime, then the paging fields and Data array inside DT. Each
 * Data entry is a letter group, which putFriendInfoIntoList expands into FriendRequest items.
 * Failures are caught at several levels, so a bad count block, group or friend is skipped while
 * later parts still load.
 */
package com.lorvotra.model;

import com.lorvotra.FriendRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RespContactQueryFriendModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * The paging fields keep -1 when DT is missing or parsing stops before reaching them, so -1
	 * differs from a real 0 sent by the server.
	 */
	private int pageNo = -1;
    private int pageSize = -1;
    private int pageCount = -1;
    private int rowCount = -1;
    private int rsCount = -1;
    private int columnCount = -1;
    private String queryTime = null;

    /**
     * The friend counts default to 0 and keep it if the top-level block fails.
     */
    private int myFriendCount = 0;
    private int beFriendCount = 0;
    private int newFriendCount = 0;

    private ArrayList friendInfoList = new ArrayList();

    /**
     * This constructor sets no command name, so getCmd returns null for this model.
     */
    public RespContactQueryFriendModel() {
        super();

    }

    /**
     * The declared return type is RespBaseModel, so callers must cast to reach the friend data.
     */
    public static RespBaseModel paresResp(String jsonStr) {
        RespContactQueryFriendModel queyFriendModel = new RespContactQueryFriendModel();

        try {
            JSONObject rootJsonObj = new JSONObject(jsonStr);


            // A missing key here abandons the rest of this inner block only. For example, with no
            // BeFriendCount, both NewFriendCount and QueryTime stay unset, but parsing still goes
            // on to DT.
            try {
                queyFriendModel.setMyFriendCount(rootJsonObj.getInt("MyFriendCount"));
                queyFriendModel.setBeFriendCount(rootJsonObj.getInt("BeFriendCount"));
                queyFriendModel.setNewFriendCount(rootJsonObj.getInt("NewFriendCount"));

                queyFriendModel.setQueryTime(rootJsonObj.getString("QueryTime"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            

            // A missing DT or paging key jumps to the outer catch. The list then stays empty, and
            // every paging field not yet read stays -1.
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
                // The cast expects each Data entry to be an object. Any other value raises
                // ClassCastException, which is not a JSONException and therefore leaves this
                // method.
                dataObj = (JSONObject) jsonArray.get(i);
                if (dataObj != null) {
                    try {
                        // The per-group try keeps one broken group from stopping the groups after
                        // it.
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

    public int getBeFriendCount() {
        return beFriendCount;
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

    public int getMyFriendCount() {
        return myFriendCount;
    }

    public int getNewFriendCount() {
        return newFriendCount;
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
     * For example, {"Letter":"A","FriendData":[f1,f2]} becomes two items with letter "A", and only
     * the first has isHead true. If Letter is missing, firstLetter stays "" and the friends are
     * still added. If FriendData is missing, nothing is added.
     */
    public void putFriendInfoIntoList(JSONObject jsonObj) {
        String firstLetter = "";
        try {
            firstLetter = jsonObj.getString("Letter");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            JSONArray friendsArray = jsonObj.getJSONArray("FriendData");
            JSONObject friendDataObj = null;
            for (int i = 0; i < friendsArray.length(); i++) {
                // 每个字母分组的第一项作为分组头
                boolean isHead = (i == 0);
                friendDataObj = (JSONObject) friendsArray.get(i);
                if (friendDataObj != null) {
                    try {
                        // A friend on which FriendRequest.createRequest throws is skipped. isHead
                        // depends only on the index, so if the first friend fails, no item in that
                        // group is marked head.
                        friendInfoList.add(FriendRequest.createRequest(firstLetter, isHead, friendDataObj));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setBeFriendCount(int beFriendCount) {
        this.beFriendCount = beFriendCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setFriendInfoList(ArrayList friendInfoList) {
        this.friendInfoList = friendInfoList;
    }

    public void setMyFriendCount(int myFriendCount) {
        this.myFriendCount = myFriendCount;
    }

    public void setNewFriendCount(int newFriendCount) {
        this.newFriendCount = newFriendCount;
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
