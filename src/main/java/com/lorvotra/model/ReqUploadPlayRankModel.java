/*
 * Builds the JSON body for the "UpLoadPlayRank" request. The setters fill the fields, and
 * makeReqString serializes them. RecordScore is added only when StringUtils.isNotEmpty accepts it,
 * and the three PK keys are added only when type equals PK_USER. The constructor registers the
 * command name through setRequestCmd. PlayActivityID is always sent as the literal 0, whatever
 * else is set.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqUploadPlayRankModel extends ReqBaseModel {
    public static final String CMD = "UpLoadPlayRank";

    /**
     * These are the values for type. makeReqString compares only against PK_USER, so any value
     * other than 1, such as 5, sends the normal payload without UserPlayRecordID, Accident or
     * Result.
     */
    public static final int NORMAL_USER = 0;
    public static final int PK_USER = 1;
    
    private int playId = 0;
    private String noNum;
    private int scoreNum = 0;
    private String recordScore = null;
    private int type = NORMAL_USER;
    
    
 // 对战排行需要上传参数
    private long pkUserPlayRecordId = 0;
    /**
     * pkAccident and pkResult start as null. In a PK upload built without setting them, org.json's
     * put with a null value removes the key, so "Accident" or "Result" is absent rather than sent
     * as null.
     */
    private String pkAccident;
    private String pkResult;

    public String getNoNum() {
        return noNum;
    }

    public String getPkAccident() {
        return pkAccident;
    }

    public String getPkResult() {
        return pkResult;
    }

    public long getPkUserPlayRecordId() {
        return pkUserPlayRecordId;
    }

    public int getPlayId() {
        return playId;
    }

    public String getRecordScore() {
        return recordScore;
    }

    public int getScoreNum() {
        return scoreNum;
    }

    public int getType() {
        return type;
    }

    public void setNoNum(String noNum) {
        this.noNum = noNum;
    }

    public void setPkAccident(String pkAccident) {
        this.pkAccident = pkAccident;
    }

    /**
     * 对战结果：0 为 equal，1 为 win，2 为 lose，其他值不修改
     */
    public void setPkResult(int rs) {
        // For example, rs=1 stores "win". An out-of-range value such as 3 keeps whatever string
        // was there before, which is still null if nothing was ever set.
        if(rs == 0){ // 平局
            this.pkResult = "equal";
        }else if(1 == rs){ // 胜利方
            this.pkResult = "win";
        }else if(2 == rs){ // 失败方
            this.pkResult = "lose";
        }
    }

    public void setPkUserPlayRecordId(long pkUserPlayRecordId) {
        this.pkUserPlayRecordId = pkUserPlayRecordId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public void setRecordScore(String recordScore) {
        this.recordScore = recordScore;
    }

    public void setScoreNum(int scoreNum) {
        this.scoreNum = scoreNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ReqUploadPlayRankModel() {
        super();
        this.setRequestCmd(CMD);
    }

    @Override
    public String makeReqString() {
        // reqStr stays null if any put throws JSONException, so callers get null rather than a
        // partial string.
        String reqStr = null;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("PlayID", this.playId);
            jsonObj.put("PlayActivityID", 0);
            jsonObj.put("No", this.noNum);
            jsonObj.put("Score", this.scoreNum);

            if (StringUtils.isNotEmpty(this.recordScore)) {
                jsonObj.put("RecordScore", this.recordScore);
            }
            // The PK keys are appended after the common ones. They are read through the getters,
            // so pkUserPlayRecordId is sent as 0 unless it was set.
            if(PK_USER == this.getType()){ // 对战排行上传，需要增加的参数
                jsonObj.put("UserPlayRecordID", this.getPkUserPlayRecordId());
                jsonObj.put("Accident", this.getPkAccident());
                jsonObj.put("Result", this.getPkResult());
            }
            
            reqStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return reqStr;
    }

}
