/*
 * Parses a search-user response into a play-record ID, a level title, an opponent (built as a
 * Friend) and a record string. setRecord both stores the string and rebuilds otherScoreList from
 * it. That rebuild is the only shown path that fills the list, so the list always reflects the
 * last record set. The record is "|"-separated segments of two comma-separated integers, each
 * turned into an IntPair; "97,1|221,1" yields the pairs (97,1) and (221,1).
 */
package com.lorvotra.model;

import com.lorvotra.Friend;
import com.lorvotra.IntPair;

import java.util.ArrayList;

import org.json.JSONObject;

public class RespPKSearchUserModel extends RespBaseModel
{
    public static final String CMD_KEY = "SearchUser";
    private static final long serialVersionUID = 1L;
    // "UserPlayRecordID": 385,
    // "Record": "97,1|221,1",
    // "Opponent": {
    // "UserID": 409,
    // "UserTitle": "",
    // "UserFaceUrl": "",
    // "UserLevelTitle": "",
    // },

    private long userPlayRecordId = 0;
    /**
     * Assigning this through setRecord is what keeps otherScoreList in step; assigning it any
     * other way would leave the list stale.
     */
    private String record;
    /**
     * Stays null when parsing fails before the opponent object is fully read.
     */
    private Friend oppBean;
    /**
     * Derived from record by makeListByStr and filled with IntPair objects.
     */
    ArrayList otherScoreList = new ArrayList();
    private String userLevelTitle;
    
    public RespPKSearchUserModel()
    {
        setCmd(RespPKSearchUserModel.CMD_KEY);
    }
    
    private void makeListByStr()
    {
        // A null record leaves the existing list untouched rather than clearing it.
        if (record != null)
        {
            // Cleared first so that calling setRecord again replaces the pairs instead of
            // appending to them.
            otherScoreList.clear();
            String[] allOppRecord = record.split("\\|");
            for (int i = 0; i < allOppRecord.length; i++)
            {
                // Each segment needs two numeric parts. An empty record or a segment like "97"
                // throws NumberFormatException or ArrayIndexOutOfBoundsException, and the pairs
                // before it stay in the list.
                String[] singleOppRecord = allOppRecord[i].split(",");
                IntPair recordPair = new IntPair();
                recordPair.setFirst(Integer.valueOf(singleOppRecord[0]).intValue());
                recordPair.setSecond(Integer.valueOf(singleOppRecord[1]).intValue());
                otherScoreList.add(recordPair);
            }
        }
    }

    public static RespPKSearchUserModel paresResp(String json)
    {
        RespPKSearchUserModel respModel = new RespPKSearchUserModel();
        // Built locally and attached only after all four opponent fields are read, so a partial
        // opponent is never set on the model.
        Friend oppBean = new Friend();
        try
        {
            JSONObject jObj = new JSONObject(json);
            respModel.setUserPlayRecordId(jObj.getLong("UserPlayRecordID"));
            // A malformed record throws inside setRecord, which skips the level title and opponent
            // that come after it.
            respModel.setRecord(jObj.getString("Record"));
            respModel.setUserLevelTitle(jObj.getString("UserLevelTitle"));
            JSONObject oppJObj = jObj.getJSONObject("Opponent");
            oppBean.setFriendUserId(oppJObj.getLong("UserID"));
            oppBean.setFriendUserTitle(oppJObj.getString("UserTitle"));
            oppBean.setFriendUserFaceUrl(oppJObj.getString("UserFaceUrl"));
            // The opponent's level title is kept in the Friend's extra text.
            oppBean.setExtraText(oppJObj.getString("UserLevelTitle"));
            respModel.setOppBean(oppBean);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        // Returned even when parsing failed, with fields left at their defaults.
        return respModel;
    }
    
    
    /**
     * 获取 oppBean 相关信息
     */
    public Friend getOppBean()
    {
        return oppBean;
    }

    /**
     * 获取 otherScoreList 相关信息
     */
    public ArrayList getOtherScoreList()
    {
        return otherScoreList;
    }

    /**
     * 获取 record 相关信息
     */
    public String getRecord()
    {
        return record;
    }

    /**
     * 获取 userLevelTitle 相关信息
     */
    public String getUserLevelTitle()
    {
        return userLevelTitle;
    }
   

    /**
     * 获取 userPlayRecordId 相关信息
     */
    public long getUserPlayRecordId()
    {
        return userPlayRecordId;
    }

    /**
     * 设置 oppBean 相关信息
     */
    public void setOppBean(Friend oppBean)
    {
        this.oppBean = oppBean;
    }

    /**
     * 设置 otherScoreList 相关信息
     */
    public void setOtherScoreList(ArrayList otherScoreList)
    {
        this.otherScoreList = otherScoreList;
    }

    /**
     * 设置 record 相关信息
     */
    public void setRecord(String record)
    {
        this.record = record;
        // The field is assigned before parsing, so even if parsing throws, getRecord returns the
        // new string while the list may hold only some of its pairs.
        makeListByStr();
    }

    /**
     * 设置 userLevelTitle 相关信息
     */
    public void setUserLevelTitle(String userLevelTitle)
    {
        this.userLevelTitle = userLevelTitle;
    }

    /**
     * 设置 userPlayRecordId 相关信息
     */
    public void setUserPlayRecordId(long userPlayRecordId)
    {
        this.userPlayRecordId = userPlayRecordId;
    }

}
