/*
 * Parses an "AddPicture" reply whose picture fields sit at the top level, with no Body wrapper as
 * in RespAddPictureCustomModel. paresResp reads FileFullUrl, BigUrl, PictureID, RawUrl and ID in
 * that order. Any missing key or parse failure is printed, and the model is returned holding only
 * the fields read so far.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class RespAddPictureModel extends RespBaseModel {

	private static final long serialVersionUID = 1L;
	
	private String bigUrl;
    private String fileFullUrl;
    /**
     * id and pictureId stay 0 when their keys are not reached, so a 0 here looks the same as a
     * failed parse.
     */
    private int id;
    private int pictureId;
    private String rawUrl;
    
    public RespAddPictureModel() {
		super();
        this.setCmd("AddPicture");
	}

    public static RespAddPictureModel paresResp(String jsonStr) {
        RespAddPictureModel respModel = new RespAddPictureModel();

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            
            respModel.setFileFullUrl(jsonObj.getString("FileFullUrl"));
            respModel.setBigUrl(jsonObj.getString("BigUrl"));
            // getInt accepts a JSON number or a numeric string. A non-numeric value throws, so
            // RawUrl and ID are then skipped.
            respModel.setPictureId(jsonObj.getInt("PictureID"));
            respModel.setRawUrl(jsonObj.getString("RawUrl"));
            respModel.setId(jsonObj.getInt("ID"));
            
        } catch (Exception e) {
            e.printStackTrace();
        }

        return respModel;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public String getFileFullUrl() {
        return fileFullUrl;
    }

    public int getId() {
        return id;
    }

    public int getPictureId() {
        return pictureId;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    public void setFileFullUrl(String fileFullUrl) {
        this.fileFullUrl = fileFullUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

}
