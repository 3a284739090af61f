/*
 * Holds a play activity's numeric id and code, which fromJson reads from a JSON object string.
 */
package com.lorvotra;

import org.json.JSONObject;

public class PlayActivityInfo {

    private int playActivityId = 0;
    private String activityCode;

    /**
     * Reads PlayActivityID, then ActivityCode. Any parse error is printed and the partly filled
     * object is returned; for example, if PlayActivityID is missing, the id stays 0 and the code
     * stays null.
     */
    public static PlayActivityInfo fromJson(String json) {
        PlayActivityInfo info = new PlayActivityInfo();

        try {
            JSONObject jo = new JSONObject(json);
            info.setPlayActivityId(jo.getInt("PlayActivityID"));
            info.setActivityCode(jo.getString("ActivityCode"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return info;
    }

    public int getPlayActivityId(){
        return this.playActivityId;
    }

    public void setPlayActivityId(int playActivityId){
        this.playActivityId = playActivityId;
    }

    public void setActivityCode(String activityCode){
        this.activityCode = activityCode;
    }

    public String getActivityCode(){
        return this.activityCode;
    }
}
