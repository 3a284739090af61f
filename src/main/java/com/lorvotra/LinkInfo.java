/*
 * Holds a link title and URL, which fromJson fills from a JSON object string.
 */
package com.lorvotra;

import org.json.JSONObject;

public class LinkInfo {

    private String title;
    private String url;

    /**
     * Reads the keys Title and Url. On bad JSON or a missing key, the error is printed and the
     * object is still returned; for example, if Url is absent, only the title is set.
     */
    public static LinkInfo fromJson(String json) {
        LinkInfo info = new LinkInfo();

        try {
            JSONObject jo = new JSONObject(json);
            info.setTitle(jo.getString("Title"));
            info.setUrl(jo.getString("Url"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return info;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getUrl(){
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
