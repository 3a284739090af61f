/*
 * Plain data holder filled through its setters; it adds the banner's target fields to the game
 * fields it inherits and has no logic of its own.
 */
package com.lorvotra.model;

/**
 * A promotion banner from the CheckIMEI reply: a game entry with its banner image, the kind of
 * target (1 game, 2 activity, 3 web page) and that target's settings as JSON text.
 */
public class AdvGameModel extends GamePlayModel {
    private int clickType;
    /**
     * Read together with clickType: what this JSON text holds depends on which kind of target the
     * banner opens.
     */
    private String config;
    private String imageUrl;

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
