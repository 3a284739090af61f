/*
 * Parses the reply to the "AddPicture" command into string fields. Code, Message, No and Url come
 * from the top level, and BigUrl and FileFullUrl come from a nested Body object. paresResp fills
 * the fields in that order and stops at the first missing key or malformed JSON. It then prints
 * the stack trace and returns the partly filled model instead of throwing.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class RespAddPictureCustomModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * rescode holds the reply's Code. The inherited code field from RespBaseModel is left unset by
	 * paresResp.
	 */
	private String rescode;
	private String no;
	private String message;
	private String bigUrl;
	private String url;
	private String fileFullUrl;
    
	public RespAddPictureCustomModel() {
		super();
        this.setCmd("AddPicture");
	}
	
	public String getBigUrl() {
        return bigUrl;
    }

    public String getFileFullUrl() {
        return fileFullUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getNo() {
        return no;
    }

    public String getRescode() {
        return rescode;
    }

    public String getUrl() {
        return url;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    public void setFileFullUrl(String fileFullUrl) {
        this.fileFullUrl = fileFullUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setRescode(String rescode) {
        this.rescode = rescode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static RespAddPictureCustomModel paresResp(String jsonStr) {
        RespAddPictureCustomModel respModel = new RespAddPictureCustomModel();

        try {
            // Order matters here: if "No" is missing, then Url, BigUrl and FileFullUrl stay null
            // even when they are present. For example, a reply without Body sets the four
            // top-level strings but leaves bigUrl and fileFullUrl null.
            JSONObject jsonObj = new JSONObject(jsonStr);

            respModel.setRescode(jsonObj.getString("Code"));
            respModel.setMessage(jsonObj.getString("Message"));
            respModel.setNo(jsonObj.getString("No"));
            respModel.setUrl(jsonObj.getString("Url"));
            
            JSONObject bodyObj = jsonObj.getJSONObject("Body");
            respModel.setBigUrl(bodyObj.getString("BigUrl"));
            respModel.setFileFullUrl(bodyObj.getString("FileFullUrl"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return respModel;
    }

}
