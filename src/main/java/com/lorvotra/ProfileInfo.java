/*
 * Plain holder for profile text (name, avatar URL, region, signature and bio), all null until set.
 * MyPhotoDetail attaches one of these to its self entry; only signature and bio have getters.
 */
package com.lorvotra;

public class ProfileInfo {

    private String name;
    private String avatarUrl;
    private String region;
    private String signature;
    private String bio;

    public String getSignature() {
        return signature;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBio() {
        return bio;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }
}
