/*
 * Holds a play's id, form and client id, which fromJson reads from a JSON object string; the
 * client id can be set but not read back.
 */
package com.lorvotra;

import org.json.JSONObject;

/**
 * 游戏参与信息
 */
public class PlayInfo {

    private int playId = 0;
    private String form = null;
    private int clientId = 0;

    /**
     * Reads PlayID, then Form, then ClientID, stopping at the first failure. For example, if Form
     * is missing, the play id is set, the form stays null and the client id stays 0.
     */
    public static PlayInfo fromJson(String json) {
        PlayInfo info = new PlayInfo();

        try {
            JSONObject jo = new JSONObject(json);
            info.setPlayId(jo.getInt("PlayID"));
            info.setForm(jo.getString("Form"));
            info.setClientId(jo.getInt("ClientID"));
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

    public void setForm(String Form){
        this.form = Form;
    }

    public String getForm(){
        return form;
    }

    public void setClientId(int id){
        this.clientId = id;
    }
}
