package com.lorvotra;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public class PKGameResult implements Serializable {

    private String op;    
    private String score;
    private String shareDesc;
    private String iconUrl;
    private String title;
    private String url;
    private String result;
    private String code;
    private String rnd;
    private String record;
    
    
    public String getRecord() {
        return record;
    }
    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }
    public String getOp() {
        return op;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    public String getScore() {
        return score;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getShareDesc() {
        return shareDesc;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public String getTitle() {
        return title;
    }
    public String getUrl() {
        return url;
    }
    
    public PKGameResult() {
        
    }
    
    public PKGameResult(String response){
        // Every occurrence of the scheme text is replaced, not only the prefix, so an http URL
        // parser can read the query.
        String url2 = response.replace("lorvotra://", "http://");
        HttpServletRequest request =  UrlParser.parse(url2);
        // Each parameter missing from the URL leaves its field null.
        op = request.getParameter("op");
        score = request.getParameter("score");
        // The query keys are all lower case, such as "sharedesc" and "iconurl", while the fields
        // are camel case.
        shareDesc = request.getParameter("sharedesc");
        result  = request.getParameter("result");
        code  = request.getParameter("code");
        iconUrl = request.getParameter("iconurl");
        title = request.getParameter("title");
        url = request.getParameter("url");
        rnd = request.getParameter("rnd");
        record = request.getParameter("record");
    }

    
}
