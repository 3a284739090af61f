/*
 * Produces the "ViewUser" request body, a JSON object with the single key FriendUserID. The
 * constructor registers the command name, and makeReqString returns null on JSONException.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqViewUserModel extends ReqBaseModel {
    
    public static final String CMD = "ViewUser";
    
    /**
     * Defaults to an empty string, so an unset ID still emits "FriendUserID":"". Setting null
     * instead drops the key from the JSON.
     */
    private String friendUserID = "";

    public String getFriendUserID() {
        return friendUserID;
    }

    public void setFriendUserID(String friendUserID) {
        this.friendUserID = friendUserID;
    }

    public ReqViewUserModel() {
        super();
        this.setRequestCmd(CMD);
    }

    @Override
    public String makeReqString() {
        String reqStr = null;
        JSONObject jsonObj = new JSONObject();
        
        try {
            jsonObj.put("FriendUserID", this.getFriendUserID());
            reqStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return reqStr;
    }

}
