/*
 * Holds a banner's id, title and image URL, which fromJson fills from a JSON object.
 */
package com.lorvotra;

import org.json.JSONObject;

public class Banner {
	private int bannerId;
	private String title;
	private String imageUrl;
	
	/**
	 * Reads ID, Title and ImageUrl in order; a missing or mistyped key is printed and swallowed,
	 * leaving that field and the later ones at 0 or null.
	 */
	public static Banner fromJson(JSONObject jsonObject){
		Banner mode = new Banner();
		try{
			mode.setBannerId(jsonObject.getInt("ID"));
			mode.setTitle(jsonObject.getString("Title"));
			mode.setImageUrl(jsonObject.getString("ImageUrl"));
		}catch(Exception e){
			e.printStackTrace();
		}
		return mode;
	}
	
	public int getBannerId() {
		return bannerId;
	}
	public void setBannerId(int bannerId) {
		this.bannerId = bannerId;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
}
