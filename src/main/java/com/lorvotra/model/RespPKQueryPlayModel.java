/*
 * Parses a paged game-list response from the "DT" object into PKGamePlayModel entries.
 * paresQueryPlayResp first copies the six paging numbers. It then converts each "Data" element
 * with getGamePlayModelByJson and merges it through updatePutGamePlayIntoList, which replaces an
 * entry with the same ID or appends a new one. A bad element is skipped on its own, while a
 * failure in the paging keys ends parsing. The list is a shared, mutable raw ArrayList that
 * clearGameList empties in place.
 */
package com.lorvotra.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *开黑，玩这个游戏
 */
public class RespPKQueryPlayModel extends RespBaseModel
{
    /**
     * Command name handed to setCmd by the constructor and available to callers for matching
     * responses.
     */
    public static final String CMD_TYPE = "PKQueryPlay";

    private static final long serialVersionUID = 1L;

    private int pageNo = 0;

    private int pageSize = 0;

    /**
     * Filled from the "PageCount" key despite the field name.
     */
    private int pageCout = 0;

    private int rowCount = 0;

    private int rsCount = 0;

    private int columnCount = 0;

    /**
     * Holds each ID at most once, in the order the ID was first seen, when filled through
     * updatePutGamePlayIntoList.
     */
    private ArrayList gamePlayList = new ArrayList(); // PKGamePlayModel列表

    public RespPKQueryPlayModel()
    {
        setCmd(RespPKQueryPlayModel.CMD_TYPE);
    }
    
    /**
     * 由JSON数据生成单个游戏model
     */
    private static PKGamePlayModel getGamePlayModelByJson(JSONObject gamePlayJsonObject) throws JSONException
    {
        // Every getter throws on a missing or mistyped key, so one bad field discards the whole
        // entry; the caller catches this and moves to the next element.
        PKGamePlayModel gamePlayModel = new PKGamePlayModel();
        gamePlayModel.setId(gamePlayJsonObject.getInt("ID"));
        gamePlayModel.setTitle(gamePlayJsonObject.getString("Title"));
        gamePlayModel.setIntroShort(gamePlayJsonObject.getString("IntroShort"));
        gamePlayModel.setIconUrl(gamePlayJsonObject.getString("IconUrl"));
        gamePlayModel.setCoverUrl(gamePlayJsonObject.getString("CoverUrl"));
        gamePlayModel.setStarValue(gamePlayJsonObject.getInt("StarValue"));
        gamePlayModel.setIsHot(gamePlayJsonObject.getInt("IsHot"));
        gamePlayModel.setForm(gamePlayJsonObject.getString("Form"));
        gamePlayModel.setDownUrl(gamePlayJsonObject.getString("DownUrl"));
        gamePlayModel.setPackageName(gamePlayJsonObject.getString("PackageName"));
        gamePlayModel.setIsPlayed(gamePlayJsonObject.getString("IsPlayed"));
        gamePlayModel.setUserCount(gamePlayJsonObject.getInt("UserCount"));
        gamePlayModel.setLevelTitle(gamePlayJsonObject.getString("LevelTitle"));

        return gamePlayModel;
    }
    

    public static RespPKQueryPlayModel paresQueryPlayResp(String jsonStr)
    {
        RespPKQueryPlayModel dataModel = new RespPKQueryPlayModel();

        JSONObject json = null;
        try
        {
            // Any failure in the top-level text, the "DT" object or a paging key jumps to the
            // outer catch, leaving later paging fields at 0 and the list empty.
            json = new JSONObject(jsonStr);

            JSONObject dtJson = json.getJSONObject("DT");

            dataModel.setPageNo(dtJson.getInt("PageNo"));
            dataModel.setPageSize(dtJson.getInt("PageSize"));
            dataModel.setPageCout(dtJson.getInt("PageCount"));
            dataModel.setRowCount(dtJson.getInt("RowCount"));
            dataModel.setRsCount(dtJson.getInt("RsCount"));
            dataModel.setColumnCount(dtJson.getInt("ColumnCount"));

            JSONArray dtDataArray = dtJson.getJSONArray("Data");
            int length = dtDataArray.length();

            // 解析JSARRAY
            for (int i = 0; i < length; i++)
            {
                // The cast sits outside the per-item try, so a non-object element is caught by the
                // outer catch and ends the loop; entries already added stay in the list.
                JSONObject gamePlayJson = (JSONObject) dtDataArray.get(i);
                if (gamePlayJson != null)
                {
                    try
                    {
                        PKGamePlayModel gamePlayModel = RespPKQueryPlayModel.getGamePlayModelByJson(gamePlayJson);

                        // Merging by ID means a repeated ID within one page overwrites the earlier
                        // entry at its original position. For example, IDs 5, 7, 5 give a list of
                        // [5 (second copy), 7].
                        dataModel.updatePutGamePlayIntoList(gamePlayModel);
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
        return dataModel;
    }

    /**
     * 清空列表数据
     */
    public void clearGameList()
    {
        // Clears the same list object that getGamePlayList hands out, so any holder of that
        // reference sees it emptied.
        this.gamePlayList.clear();
    }

    /**
     * 获取 columnCount 相关信息
     */
    public int getColumnCount()
    {
        return columnCount;
    }

    /**
     * 获取 gamePlayList 相关信息
     */
    public ArrayList getGamePlayList()
    {
        // Returns the live list rather than a copy; changes made by callers affect this model.
        return gamePlayList;
    }

    /**
     * 获取 pageCout 相关信息
     */
    public int getPageCout()
    {
        return pageCout;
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
     * 设置 columnCount 相关信息
     */
    public void setColumnCount(int columnCount)
    {
        this.columnCount = columnCount;
    }

    /**
     * 设置 gamePlayList 相关信息
     */
    public void setGamePlayList(ArrayList gamePlayList)
    {
        // Replaces the reference, so later merges go into the supplied list, and any ID uniqueness
        // depends on what it already holds.
        this.gamePlayList = gamePlayList;
    }

    /**
     * 设置 pageCout 相关信息
     */
    public void setPageCout(int pageCout)
    {
        this.pageCout = pageCout;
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

    /**
     * 将数据放入List
     */
    public void updatePutGamePlayIntoList(PKGamePlayModel gamePlayModel)
    {
        // A linear scan per insert, so filling a page of n games costs about n squared
        // comparisons.
        boolean isFound = false;// 是否存在

        int gameId = gamePlayModel.getId();
        for (int i = 0; i < gamePlayList.size(); i++)
        {
            GamePlayModel temp = (GamePlayModel) gamePlayList.get(i);
            int tempId = temp.getId();
            if (gameId == tempId)
            {
                isFound = true;
                // Replacing in place keeps the earlier position instead of moving the game to the
                // end.
                gamePlayList.set(i, gamePlayModel);
                break;
            }
        }

        if (!isFound)
        {
            // Appended only when no existing entry has the same ID.
            gamePlayList.add(gamePlayModel);
        }
    }
}
