/*
 * Model for the "Picture_Like" reply. paresResp only checks that the text parses as JSON and
 * returns a model whose pictureId stays -1, since nothing is read from the reply. Parse failures
 * are printed, not thrown.
 */
package com.lorvotra.model;

import org.json.JSONObject;

public class RespLikeOptionModel extends RespBaseModel {
    
	private static final long serialVersionUID = 1L;

	private int pictureId = -1;
    
    public RespLikeOptionModel() {
        super();
        this.setCmd("Picture_Like");
    }
    
    public static RespBaseModel paresResp(String jsonStr) {
        RespLikeOptionModel likeOptionModel = new RespLikeOptionModel();
        
        try {
                // 只校验响应是否为合法 JSON，不读取字段
                new JSONObject(jsonStr);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return likeOptionModel;
    }

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

}
