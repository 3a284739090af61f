/*
 * Holds a push message parsed from compact JSON keys. The message text, play id and client type
 * can be read back. The app name keeps its fixed default because there is no setter for it.
 */
package com.lorvotra;

import org.json.JSONObject;

/**
 * 推送消息
 */
public class PushMessage {

    private String appName = "游戏堂";
    private String message = null;
    private int playId = 0;
    /**
     * Stays -1 until fromJson reads CT, so -1 means no client type was parsed.
     */
    private int clientType = -1;
    private String form = null;
    private String activityCode = null;

    /**
     * Reads M, PID, F, CT and AC in that order, and the first missing or mistyped key stops the
     * rest. For example, if F is absent, the message and play id are set while the form and
     * activity code stay null and the client type stays -1. The error is printed and the object is
     * still returned.
     */
    public static PushMessage fromJson(String json) {
        PushMessage info = new PushMessage();

        try {
            JSONObject jo = new JSONObject(json);
            info.setMessage(jo.getString("M"));
            info.setPlayId(jo.getInt("PID"));
            info.setForm(jo.getString("F"));
            info.setClientType(jo.getInt("CT"));
            info.setActivityCode(jo.getString("AC"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return info;
    }

    public int getPlayId(){
        return playId;
    }

    public void setPlayId(int id){
        this.playId = id;
    }

    public void setActivityCode(String activityCode){
        this.activityCode = activityCode;
    }

    public String getAppName(){
        return appName;
    }

    public void setClientType(int clientType){
        this.clientType = clientType;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setForm(String Form){
        this.form = Form;
    }

    public int getClientType(){
        return clientType;
    }
}
