/*
 * Data holder for a login response, built on RespBaseModel. It carries the user, version and
 * update details, public contact links, share texts and an interval in seconds. Every member is a
 * plain getter or setter with no parsing. Flags are kept as strings and returned exactly as
 * stored.
 */
package com.lorvotra.model;

public class LoginRespModel extends RespBaseModel {

    /**
     * Starts at -1, so a caller can tell "never set" apart from a real value of zero or more.
     */
    private int newDataIntervalSecond = -1;
    /**
     * Both modification flags default to the string "0", not null, so string comparisons on them
     * are safe before they are set.
     */
    private String isModifiedTitle = "0";
    private String isModifiedFace = "0";

    private static final long serialVersionUID = 1L;
    /**
     * The user object and userID below are separate fields; setUser does not update userID, and
     * setUserID does not update the user object.
     */
    private User user;

    private long userID;
    private String version;
    /**
     * Defaults to "0" and is returned as a string; any decision based on it is made by the caller.
     */
    private String mustUpdate = "0";
    private String downUrl;
    private String intro;
    private String about;
    private String releaseNote;
    /**
     * no and size are ints that read as 0 when unset.
     */
    private int no;
    private int size;

    /**
     * These contact fields and the share fields below are null until set.
     */
    private String officialWeiBo;
    private String officialWebUrl;
    private String officialWeiXin;
    private String officialEmail;

    private String shareUrl;
    private String shareDesc;
    private String shareInviteDesc;

  

    public String getAbout() {
        return about;
    }

    public String getDownUrl() {
        return downUrl;
    }

   

    public String getIntro() {
        return intro;
    }

    public String getIsModifiedFace() {
        return isModifiedFace;
    }

    public String getIsModifiedTitle() {
        return isModifiedTitle;
    }

    public String getMustUpdate() {
        return mustUpdate;
    }

    public int getNewDataIntervalSecond() {
        return newDataIntervalSecond;
    }

    public int getNo() {
        return no;
    }

    public String getOfficialEmail() {
        return officialEmail;
    }

    public String getOfficialWebUrl() {
        return officialWebUrl;
    }

    public String getOfficialWeiBo() {
        return officialWeiBo;
    }

    public String getOfficialWeiXin() {
        return officialWeiXin;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareInviteDesc() {
        return shareInviteDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSize() {
        return size;
    }

    public User getUser() {
        return user;
    }

    public long getUserID() {
        return userID;
    }
    
    public String getVersion() {
        return version;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }



    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsModifiedFace(String isModifiedFace) {
        this.isModifiedFace = isModifiedFace;
    }

    public void setIsModifiedTitle(String isModifiedTitle) {
        this.isModifiedTitle = isModifiedTitle;
    }

    public void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    /**
     * Stored as given; the value is not multiplied or checked here.
     */
    public void setNewDataIntervalSecond(int newDataIntervalSecond) {
        this.newDataIntervalSecond = newDataIntervalSecond;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setOfficialEmail(String officialEmail) {
        this.officialEmail = officialEmail;
    }

    public void setOfficialWebUrl(String officialWebUrl) {
        this.officialWebUrl = officialWebUrl;
    }

    public void setOfficialWeiBo(String officialWeiBo) {
        this.officialWeiBo = officialWeiBo;
    }

    public void setOfficialWeiXin(String officialWeiXin) {
        this.officialWeiXin = officialWeiXin;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareInviteDesc(String shareInviteDesc) {
        this.shareInviteDesc = shareInviteDesc;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }



    public void setSize(int size) {
        this.size = size;
    }

    public void setUser(User user) {
        this.user = user;
    }
    
    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
