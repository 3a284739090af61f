/*
 * Serializes playActivityID, a long that defaults to 0, as the single key PlayActivityID for the
 * "ViewPlayActivity" command set in the constructor. makeReqString returns null when
 * JSONObject.put throws JSONException, so callers must handle a null body.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

// 请求活动详情
public class ReqViewPlayActivityModel extends ReqBaseModel {
    public static final String CMD = "ViewPlayActivity";
    private long playActivityID = 0;
    
    public long getPlayActivityID() {
        return playActivityID;
    }

    public void setPlayActivityID(long playActivityID) {
        this.playActivityID = playActivityID;
    }

    public ReqViewPlayActivityModel() {
        super();
        this.setRequestCmd(CMD);
    }

    @Override
    public String makeReqString() {
        String reqStr = null;
        JSONObject jsonObj = new JSONObject();
        
        try {
            jsonObj.put("PlayActivityID", getPlayActivityID());
            reqStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return reqStr;
    }
}
