/*
 * Parses the "SignIn" reply, keeping only the top-level Content string. If the JSON is malformed
 * or Content is missing, the exception is printed and the model is returned with content null.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class RespDoUserSignInModel extends RespBaseModel {
    
	private static final long serialVersionUID = 1L;
	private String content;
    
    public RespDoUserSignInModel() {
        super();
        this.setCmd("SignIn");
    }

    public static RespDoUserSignInModel paresResp(String jsonStr) {
        RespDoUserSignInModel respModel = new RespDoUserSignInModel();

        try {
            JSONObject rootJsonObj = new JSONObject(jsonStr);

            // This inner catch handles a missing Content separately from malformed JSON, though
            // both leave content null.
            try {
                respModel.setContent(rootJsonObj.getString("Content"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return respModel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    
    

}
