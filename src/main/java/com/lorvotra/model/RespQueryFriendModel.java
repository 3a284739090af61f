/*
 * Parses a friend-list response, for the relation type given to the constructor, into counts,
 * paging data and Friend objects. The three friend counts and "QueryTime" are read in one guarded
 * block, so their failure does not stop the list. The "DT" object then supplies the six paging
 * numbers and a "Data" array, each element converted by Friend.fromJson. The outer catch handles
 * only JSONException, so other runtime exceptions from the top-level steps propagate to the
 * caller.
 */
package com.lorvotra.model;

import com.lorvotra.Friend;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <我的好友列表>
 */
public class RespQueryFriendModel extends RespBaseModel
{
    // 好友关系类型：我的好友
    public static final String ATTTYPE = "My";

    // 好友关系类型：关注我的
    public static final String FANSTYPE = "Be";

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
     * Null until "QueryTime" is read, which happens only after all three counts parsed.
     */
    private String queryTime = null;

    /**
     * Friend objects appended in array order, with no duplicate check.
     */
    private ArrayList friendInfoList = new ArrayList();//Friend bean 列表

    /**
     * The three counts default to 0; they are read in the order my, be, new, so a missing
     * "MyFriendCount" leaves all three and the query time unset.
     */
    private int myFriendCount = 0;//我的好友数量
    private int beFriendCount = 0;//关注我的好友数量
    private int newFriendCount = 0;//新好友数量

    /**
     * Fixed at construction from the caller's argument.
     */
    private String resType = null;

    /**
     * 设置数据来源， ATTTYPE 和 FANSTYPE
     */
    public RespQueryFriendModel(String resType)
    {
        // Stores the type as given, without checking it against ATTTYPE or FANSTYPE.
        this.resType = resType;
    }

    /** 
     * paresResp: 解析返回数据
     */
    public static RespBaseModel paresResp(String jsonStr, String resType)
    {
        // The type is passed through unchanged to the new model.
        RespQueryFriendModel itemModel = new RespQueryFriendModel(resType);
        JSONObject json = null;
        JSONObject dtJson = null;
        JSONArray dtDataArray = null;
        JSONObject dtDataJsonObj = null;
        try
        {
            json = new JSONObject(jsonStr);

            //防止读取这个字段出错
            try
            {
                // myFriendCount
                itemModel.setMyFriendCount(json.getInt("MyFriendCount"));

                // beFriendCount
                itemModel.setBeFriendCount(json.getInt("BeFriendCount"));

                //newFriendCount
                itemModel.setNewFriendCount(json.getInt("NewFriendCount"));

                // Reached only when all three counts parsed, since they share this try.
                itemModel.setQueryTime(json.getString("QueryTime"));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            // 好友信息列表
            dtJson = json.getJSONObject("DT");

            // A missing "DT" object or paging key throws JSONException, ending parsing with the
            // paging fields at -1 and an empty list.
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
                // The cast is outside the per-item try and is not a JSONException, so a non-object
                // element throws ClassCastException out of paresResp instead of being caught here.
                dtDataJsonObj = (JSONObject) dtDataArray.get(i);
                if (dtDataJsonObj != null)
                {
                    try
                    {
                        // Any exception from Friend.fromJson drops only that element.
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
            // Only JSON errors are caught here; other exceptions from the top-level steps reach
            // the caller.
            e.printStackTrace();
        }

        // Returned as RespBaseModel, so callers cast to reach the counts and list.
        return itemModel;
    }

    /**
     * 获取 beFriendCount 相关信息
     */
    public int getBeFriendCount()
    {
        return beFriendCount;
    }

    /**
     * 获取 columnCount 相关信息
     */
    public int getColumnCount()
    {
        return columnCount;
    }

    /**
     * Returns the live list; caller changes are visible to this model.
     */
    public ArrayList getFriendInfoList()
    {
        return friendInfoList;
    }

    /**
     * 获取 myFriendCount 相关信息
     */
    public int getMyFriendCount()
    {
        return myFriendCount;
    }

    /**
     * 获取 newFriendCount 相关信息
     */
    public int getNewFriendCount()
    {
        return newFriendCount;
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
        // The Friend.fromJson result is added without inspection.
        Friend friendInfo = Friend.fromJson(jsonObject);

        friendInfoList.add(friendInfo);
    }

    /**
     * 设置 beFriendCount 相关信息
     */
    public void setBeFriendCount(int beFriendCount)
    {
        this.beFriendCount = beFriendCount;
    }

    /**
     * 设置 columnCount 相关信息
     */
    public void setColumnCount(int columnCount)
    {
        this.columnCount = columnCount;
    }

    /**
     * Replaces the reference; later putFriendInfoIntoList calls append to the supplied list.
     */
    public void setFriendInfoList(ArrayList friendInfoList)
    {
        this.friendInfoList = friendInfoList;
    }

    /**
     * 设置 myFriendCount 相关信息
     */
    public void setMyFriendCount(int myFriendCount)
    {
        this.myFriendCount = myFriendCount;
    }

    /**
     * 设置 newFriendCount 相关信息
     */
    public void setNewFriendCount(int newFriendCount)
    {
        this.newFriendCount = newFriendCount;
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
