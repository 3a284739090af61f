/*
 * Holds configuration returned by the "CheckIMEI" command: contact details, several upload and
 * post URLs, a message server host and port, share URLs, and a list of AdvGameModel entries. It
 * has no paresResp method, so callers fill it through the setters and putAdvGameIntoList. The
 * constructor sets the command name.
 */
package com.lorvotra.model;

import java.util.ArrayList;

public class RespCheckIMEIModel extends RespBaseModel {

    private String qqGroup = null;
    private String csPhone = null;
    private String postUrl = null;
    private String specCmdPostUrl = null;
    /**
     * Kept as one raw string with no splitting here. Like the other strings, it stays null until
     * set.
     */
    private String specCmdList;
    private String faceUpUrl = null;
    private String photoUrl = null;
    private String messageHost = null;
    private int messagePort = 0;
    private String shareWapUrl = null;
    private String shareMainUrl = null;

    /**
     * This is a raw ArrayList. putAdvGameIntoList adds only AdvGameModel items, but setAdvGameList
     * can replace the list with any list. If it is set to null, clearGameList and
     * putAdvGameIntoList throw NullPointerException.
     */
    private ArrayList advGameList = new ArrayList();

	private static final long serialVersionUID = 1L;

	/**
	 * Empties the list in place, so a list obtained earlier from getAdvGameList or passed to
	 * setAdvGameList is emptied as well.
	 */
	public void clearGameList() {
        advGameList.clear();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this model.
     */
    public ArrayList getAdvGameList() {
        return advGameList;
    }

    public String getCsPhone() {
        return csPhone;
    }

    public String getFaceUpUrl() {
        return faceUpUrl;
    }

    public String getMessageHost() {
        return messageHost;
    }

    public int getMessagePort() {
        return messagePort;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public String getShareMainUrl() {
        return shareMainUrl;
    }

    public String getShareWapUrl() {
        return shareWapUrl;
    }

    public String getSpecCmdList() {
        return specCmdList;
    }

    public String getSpecCmdPostUrl() {
        return specCmdPostUrl;
    }

    public void putAdvGameIntoList(AdvGameModel gameModel) {
        this.advGameList.add(gameModel);
    }

    public void setAdvGameList(ArrayList advGameList) {
        this.advGameList = advGameList;
    }

    public void setCsPhone(String csPhone) {
        this.csPhone = csPhone;
    }

    public void setFaceUpUrl(String faceUpUrl) {
        this.faceUpUrl = faceUpUrl;
    }

    public void setMessageHost(String messageHost) {
        this.messageHost = messageHost;
    }

    public void setMessagePort(int messagePort) {
        this.messagePort = messagePort;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public void setShareMainUrl(String shareMainUrl) {
        this.shareMainUrl = shareMainUrl;
    }

    public void setShareWapUrl(String shareWapUrl) {
        this.shareWapUrl = shareWapUrl;
    }

    public void setSpecCmdList(String specCmdList) {
        this.specCmdList = specCmdList;
    }

    public void setSpecCmdPostUrl(String specCmdPostUrl) {
        this.specCmdPostUrl = specCmdPostUrl;
    }

    public RespCheckIMEIModel() {
        super();
        this.setCmd("CheckIMEI");
    }

}
