/*
 * Parses the "Share_Desc" reply into an icon URL, title, description, link and a Base64 flag.
 * paresResp stores the raw strings. getShareTitle and getShareDesc decode them from Base64 as
 * UTF-8 when the flag is set, and otherwise return them unchanged. The flag defaults to true and
 * is read last, so if parsing stops before IsBase64, the stored strings are still treated as
 * Base64.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;
import com.tencent.mm.algorithm.Base64;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class RespGetShareDescModel extends RespBaseModel {

	private static final long serialVersionUID = 1L;
	private String iconUrl = null;
    private String shareDesc = null;
    private String shareTitle = null;
    private String url = null;

    /**
     * Starts as true. setBase64 keeps it true only for a value StringUtils.isEqual matches to "1",
     * and any other value sets it false.
     */
    private boolean isBase64 = true;
    
    public RespGetShareDescModel() {
        super();
        this.setCmd("Share_Desc");
    }

    public static RespGetShareDescModel paresResp(String jsonStr) {
        RespGetShareDescModel respModel = new RespGetShareDescModel();

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            respModel.setIconUrl(jsonObj.getString("IconUrl"));
            respModel.setShareDesc(jsonObj.getString("ShareDesc"));
            respModel.setShareTitle(jsonObj.getString("ShareTitle"));
            respModel.setUrl(jsonObj.getString("Url"));
            // Read last, so a reply missing an earlier key never reaches this line and the flag
            // stays at its default of true.
            respModel.setBase64(jsonObj.getString("IsBase64"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return respModel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShareDesc() {
        // Decodes on every call rather than caching the result. If the stored text is null while
        // the flag is true, getBytes throws NullPointerException, which this catch does not
        // handle.
        String shareDesc = null;
        
        try {
            if(isBase64){
                shareDesc = new String(Base64.decode(this.shareDesc.getBytes()), "UTF-8");
            }else{
                shareDesc = this.shareDesc;
            }
            
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        return shareDesc;
    }

    public String getShareTitle() {
        String shareTitle = null;
        
        try {
            if(isBase64){
                // Same decoding as getShareDesc. For example, with the flag false, the stored
                // title is returned as it arrived.
                shareTitle = new String(Base64.decode(this.shareTitle.getBytes()), "UTF-8");
            }else{
                shareTitle = this.shareTitle;
            }
            
            
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        return shareTitle;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBase64() {
        return isBase64;
    }
    /**
     * For example, "1" sets isBase64 to true, while "0" or "true" set it to false.
     */
    public void setBase64(String base64) {
        if (StringUtils.isEqual("1", base64)) {
            this.isBase64 = true;
        } else {
            isBase64 = false;
        }
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
