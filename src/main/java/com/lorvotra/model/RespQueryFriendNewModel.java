/*
 * Parses the "new friends" response into paging data and a list of FriendEntry objects, following
 * the same path as the friend-list parser but without counts or a relation type. "QueryTime" is
 * read in its own guarded block. The "DT" object then supplies the six paging numbers and the
 * "Data" array, each element converted by FriendEntry.fromJson. The outer catch handles only
 * JSONException.
 */
package com.lorvotra.model;

import com.lorvotra.FriendEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <最新好友列表返回>
 */
public class RespQueryFriendNewModel extends RespBaseModel
{

    /**
     * FriendEntry objects in array order, with no duplicate check.
     */
    private ArrayList friendInfoList = new ArrayList(); //FriendEntry bean 列表
    private static final long serialVersionUID = 1L;

    //PageNo
    private int pageNo = -1;

    //PageSize
    private int pageSize = -1;

    //PageCount
    private int pageCount = -1;

    //RowCount
    private int rowCount = -1;

    //RsCount
    private int rsCount = -1;

    //ColumnCount
    private int columnCount = -1;

    /**
     * Null until "QueryTime" is read.
     */
    private String queryTime = null;

    /** 
     * paresResp: 解析返回数据
     */
    public static RespBaseModel paresResp(String jsonStr)
    {
        // Created up front so callers receive a model even when the text cannot be parsed.
        RespQueryFriendNewModel itemModel = new RespQueryFriendNewModel();
        JSONObject json = null;
        JSONObject dtJson = null;
        JSONArray dtDataArray = null;
        JSONObject dtDataJsonObj = null;
        try
        {
            // Unparsable text throws JSONException, caught below, leaving all defaults.
            json = new JSONObject(jsonStr);

            //防止读取这个字段出错
            try
            {
                // Guarded separately so that a missing "QueryTime" still lets the list parse.
                itemModel.setQueryTime(json.getString("QueryTime"));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            // 好友信息列表
            dtJson = json.getJSONObject("DT");

            // A missing paging key ends parsing; the fields after it stay -1 and the list stays
            // empty.
            itemModel.setPageNo(dtJson.getInt("PageNo"));
            itemModel.setPageSize(dtJson.getInt("PageSize"));
            itemModel.setPageCount(dtJson.getInt("PageCount"));
            itemModel.setRowCount(dtJson.getInt("RowCount"));
            itemModel.setRsCount(dtJson.getInt("RsCount"));
            itemModel.setColumnCount(dtJson.getInt("ColumnCount"));

            dtDataArray = dtJson.getJSONArray("Data");
            int length = dtDataArray.length();

            // 解析JSARRAY
            for (int i = 0; i < length; i++)
            {
                // A non-object element throws ClassCastException, which escapes both the per-item
                // try and the JSONException-only outer catch.
                dtDataJsonObj = (JSONObject) dtDataArray.get(i);
                if (dtDataJsonObj != null)
                {
                    try
                    {
                        // A failure inside FriendEntry.fromJson skips only that element.
                        itemModel.putFriendInfoIntoList(dtDataJsonObj);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Returned as RespBaseModel; callers cast to read the list.
        return itemModel;
    }

    /**
     * 获取 columnCount 相关信息
     */
    public int getColumnCount()
    {
        return columnCount;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList getFriendInfoList()
    {
        return friendInfoList;
    }

    /**
     * 获取 pageCount 相关信息
     */
    public int getPageCount()
    {
        return pageCount;
    }

    /**
     * 获取 pageNo 相关信息
     */
    public int getPageNo()
    {
        return pageNo;
    }

    /**
     * 获取 pageSize 相关信息
     */
    public int getPageSize()
    {
        return pageSize;
    }

    public String getQueryTime()
    {
        return queryTime;
    }

    /**
     * 获取 rowCount 相关信息
     */
    public int getRowCount()
    {
        return rowCount;
    }

    /**
     * 获取 rsCount 相关信息
     */
    public int getRsCount()
    {
        return rsCount;
    }

    /**
     * 将列表信息放入列表中
     */
    public void putFriendInfoIntoList(JSONObject jsonObject)
    {
        FriendEntry friendInfo = null;
        // The result of FriendEntry.fromJson is appended as returned, without checking.
        friendInfo = FriendEntry.fromJson(jsonObject);

        friendInfoList.add(friendInfo);
    }

    /**
     * 设置 columnCount 相关信息
     */
    public void setColumnCount(int columnCount)
    {
        this.columnCount = columnCount;
    }

    /**
     * Replaces the reference; later appends go into the supplied list.
     */
    public void setFriendInfoList(ArrayList friendInfoList)
    {
        this.friendInfoList = friendInfoList;
    }

    /**
     * 设置 pageCount 相关信息
     */
    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    /**
     * 设置 pageNo 相关信息
     */
    public void setPageNo(int pageNo)
    {
        this.pageNo = pageNo;
    }

    /**
     * 设置 pageSize 相关信息
     */
    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setQueryTime(String queryTime)
    {
        this.queryTime = queryTime;
    }

    /**
     * 设置 rowCount 相关信息
     */
    public void setRowCount(int rowCount)
    {
        this.rowCount = rowCount;
    }

    /**
     * 设置 rsCount 相关信息
     */
    public void setRsCount(int rsCount)
    {
        this.rsCount = rsCount;
    }

}
