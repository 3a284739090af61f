/*
 * Produces the "ViewUserPKLevel" request body, containing only PlayID, which is 0 until setPlayId
 * is called. The constructor sets the command name through setRequestCmd, and makeReqString yields
 * null when building the JSON throws.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqViewUserPKLevelModel extends ReqBaseModel {
    public static final String CMD = "ViewUserPKLevel";
    
    private int playId = 0;
    
    public ReqViewUserPKLevelModel() {
        super();
        this.setRequestCmd(CMD);
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    @Override
    public String makeReqString() {
        String reqStr = null;
        JSONObject jsonObj = new JSONObject();
        
        try {
            jsonObj.put("PlayID", this.getPlayId());
            reqStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return reqStr;
    }

}
