/*
 * Plain data holder for one game entry, with no checks in its setters. Unset ints read as 0 and
 * unset strings as null. PKGamePlayModel extends it with player state.
 */
package com.lorvotra.model;

public class GamePlayModel {

    private int id;
    private String title;
    private String iconUrl;
    private String coverUrl;
    private String introShort;
    private String form;
    private String downUrl;
    private String packageName;
    private int starValue;
    /**
     * Defaults to 0 until set explicitly, the same value an unset int would have.
     */
    private int isHot = 0;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getForm() {
        return form;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getIntroShort() {
        return introShort;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStarValue() {
        return starValue;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setForm(String form) {
        this.form = form;
    }

    /**
     * The parameter is named indexUrl, but its value is stored as iconUrl and read back by
     * getIconUrl.
     */
    public void setIconUrl(String indexUrl) {
        this.iconUrl = indexUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroShort(String introShort) {
        this.introShort = introShort;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStarValue(int starValue) {
        this.starValue = starValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
