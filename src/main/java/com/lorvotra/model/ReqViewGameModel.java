/*
 * Builds the "ViewPlay" request body: a JSON object holding only PlayID, taken from playId, which
 * is 0 unless set. The constructor registers the command via setRequestCmd. makeReqString returns
 * null if serialization throws JSONException.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqViewGameModel extends ReqBaseModel {
    public static final String CMD = "ViewPlay";
    
    private int playId = 0;
    
    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public ReqViewGameModel() {
        super();
        this.setRequestCmd(CMD);
    }

    @Override
    public String makeReqString() {
        String reqStr = null;
        JSONObject jsonObj = new JSONObject();
        
        try {
            jsonObj.put("PlayID", getPlayId());
            reqStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return reqStr;
    }

}
