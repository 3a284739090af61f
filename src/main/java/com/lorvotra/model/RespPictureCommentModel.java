/*
 * Parses a picture-comment response into a page of Comment objects plus the picture comment's ID,
 * count and query time. The three top-level keys are read in their own guarded block, so a missing
 * one does not block the comment list. The "DTComment" object then supplies the six paging numbers
 * and the "Data" array, each element added through putCommentIntoList. Paging fields default to -1
 * until read, which distinguishes "not parsed" from a real zero. paresResp returns the base type,
 * so callers cast to reach these getters.
 */
package com.lorvotra.model;

import com.lorvotra.Comment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <评论图解返回数据>
 */
public class RespPictureCommentModel extends RespBaseModel
{
    /**
     * Starts at 1 and is never touched by paresResp; only setCurrentPageNo changes it.
     */
    private int currentPageNo = 1;
    /**
     * -1 means the "PictureCommentID" key was not read.
     */
    private int pictureCommentId = -1;
    private int pictureCommentCount = 0;

    /**
     * Comments are appended in array order with no duplicate check.
     */
    private ArrayList commentList = new ArrayList(); //Comment bean 列表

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
     * Stays null if "QueryTime" is missing or an earlier key in the same block failed.
     */
    private String queryTime = null;

    private static final long serialVersionUID = 1L;

    public RespPictureCommentModel()
    {
        // Every instance carries the "AddPictureComment" command name, whatever request produced
        // it.
        setCmd("AddPictureComment");
    }

    /**
     * 
     * paresResp: 生成返回数据结构
     */
    public static RespBaseModel paresResp(String jsonStr)
    {
        RespPictureCommentModel itemModel = new RespPictureCommentModel();
        JSONObject json = null;
        JSONArray tempArray = null;
        JSONObject temp = null;
        try
        {
            // Unparsable text goes straight to the outer catch, leaving all defaults and an empty
            // list.
            json = new JSONObject(jsonStr);

            //防止读取这个字段出错
            try
            {
                // The three reads share one try, so a missing "PictureCommentID" also skips the
                // count and the query time, yet parsing continues with the comment list.
                itemModel.setPictureCommentId(json.getInt("PictureCommentID"));
                itemModel.setPictureCommentCount(json.getInt("PictureCommentCount"));
                itemModel.setQueryTime(json.getString("QueryTime"));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            // A missing "DTComment" object ends parsing here, with all paging fields at -1 and no
            // comments.
            JSONObject dtJson = json.getJSONObject("DTComment");

            itemModel.setPageNo(dtJson.getInt("PageNo"));
            itemModel.setPageSize(dtJson.getInt("PageSize"));
            itemModel.setPageCount(dtJson.getInt("PageCount"));
            itemModel.setRowCount(dtJson.getInt("RowCount"));
            itemModel.setRsCount(dtJson.getInt("RsCount"));
            itemModel.setColumnCount(dtJson.getInt("ColumnCount"));

            tempArray = dtJson.getJSONArray("Data");
            int length = tempArray.length();

            // 解析JSARRAY
            for (int i = 0; i < length; i++)
            {
                // This cast is outside the per-item try, so a non-object element ends the loop
                // through the outer catch, while comments already added remain.
                temp = (JSONObject) tempArray.get(i);
                if (temp != null)
                {
                    try
                    {
                        // An element that Comment.fromJson cannot handle is skipped; the remaining
                        // elements are still parsed.
                        itemModel.putCommentIntoList(temp);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Returned as RespBaseModel even after a failure, so callers should check paging values
        // for -1.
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
     * 获取 commentList 相关信息
     */
    public ArrayList getCommentList()
    {
        return commentList;
    }

    /**
     * 获取 currentPageNo 相关信息
     */
    public int getCurrentPageNo()
    {
        return currentPageNo;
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

    /**
     * 获取 pictureCommentCount 相关信息
     */
    public int getPictureCommentCount()
    {
        return pictureCommentCount;
    }

    /**
     * 获取 pictureCommentId 相关信息
     */
    public int getPictureCommentId()
    {
        return pictureCommentId;
    }

    /**
     * 获取 queryTime 相关信息
     */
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
     * 将评论信息放入列表中
     */
    public void putCommentIntoList(JSONObject commentItem)
    {
        // Whatever Comment.fromJson returns is appended without inspection.
        commentList.add(Comment.fromJson(commentItem));
    }

    /**
     * 设置 columnCount 相关信息
     */
    public void setColumnCount(int columnCount)
    {
        this.columnCount = columnCount;
    }

    /**
     * 设置 commentList 相关信息
     */
    public void setCommentList(ArrayList commentList)
    {
        // Replaces the reference; later putCommentIntoList calls add to the supplied list.
        this.commentList = commentList;
    }

    /**
     * 设置 currentPageNo 相关信息
     */
    public void setCurrentPageNo(int currentPageNo)
    {
        this.currentPageNo = currentPageNo;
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

    /**
     * 设置 pictureCommentCount 相关信息
     */
    public void setPictureCommentCount(int pictureCommentCount)
    {
        this.pictureCommentCount = pictureCommentCount;
    }

    /**
     * 设置 pictureCommentId 相关信息
     */
    public void setPictureCommentId(int pictureCommentId)
    {
        this.pictureCommentId = pictureCommentId;
    }

    /**
     * 设置 queryTime 相关信息
     */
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
