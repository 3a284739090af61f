/*
 * Holds an item's name, description, level and score; only the name can be read back, and fields
 * that are never set stay null or zero.
 */
package com.lorvotra;

public class ItemInfo {

    private String name = null;
    private String description = null;
    private int level = 0;
    private int score = 0;

    public String getName(){
        return name;
    }

    public void setLevel(int level){
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(int score){
        this.score = score;
    }

    public void setDescription(String description){
        this.description = description;
    }
}
