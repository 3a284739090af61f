/*
 * Game entry for a match mode. It adds a level title, a player count and a played flag to
 * GamePlayModel. The flag is stored as a raw string and read back as a boolean.
 */
package com.lorvotra.model;

import com.lorvotra.StringUtils;

public class PKGamePlayModel extends GamePlayModel {

    public static final String PLAYED = "1";

    private String levelTitle;
    private String isPlayed;

    private int userCount = 0;

    /**
     * Compares the stored string with PLAYED ("1") through StringUtils.isEqual, so any other value
     * is not treated as played.
     */
    public boolean getIsPlayed() {
        return StringUtils.isEqual(PLAYED, isPlayed);
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public int getUserCount() {
        return userCount;
    }

    /**
     * Takes the raw string, such as "1", while the getter returns the boolean result.
     */
    public void setIsPlayed(String isPlay) {
        this.isPlayed = isPlay;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

}
