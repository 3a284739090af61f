/*
 * Holds one album entry read from JSON, together with two values the caller supplies: a checked
 * flag and a source string. fromJson sets those two before it reads any JSON key, so they are kept
 * even when the JSON reads fail partway.
 */
package com.lorvotra;

import org.json.JSONObject;

public class Album {
	private int  albumId = 0;
	private String  title;
	private String  desc;
	private String  imageUrl;
	/**
	 * Selection state set by the caller through fromJson or setChecked; no JSON key sets it.
	 */
	private boolean isChecked = false;
	private String source = null;
	private int  pictureCount = 0;
	private int  userCount = 0;
	private String  lastUpdateTimeDesc = null;
	
	/**
	 * Reads ID, Title, Desc, ImageUrl, PictureCount, UserCount and LastUpdateTimeDesc in that
	 * order. The first key that is missing or has the wrong type ends the reads, and its exception
	 * is printed and swallowed. The remaining fields keep 0 or null, while isChecked and source
	 * are already set.
	 */
	public static Album fromJson(JSONObject jsonObject,boolean isChecked, String source){
		Album mode = new Album();
		try{
			mode.setChecked(isChecked);
			mode.setSource(source);
			mode.setAlbumId(jsonObject.getInt("ID"));
			mode.setTitle(jsonObject.getString("Title"));
			mode.setDesc(jsonObject.getString("Desc"));
			mode.setImageUrl(jsonObject.getString("ImageUrl"));
			mode.setPictureCount(jsonObject.getInt("PictureCount"));
			mode.setUserCount(jsonObject.getInt("UserCount"));
			mode.setLastUpdateTimeDesc(jsonObject.getString("LastUpdateTimeDesc"));
		}catch(Exception e){
			e.printStackTrace();
		}
		return mode;
	}
	
	public int getAlbumId() {
		return albumId;
	}
	public void setAlbumId(int albumId) {
		this.albumId = albumId;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public String getTitle() {
		return title;
	}
	public void setPictureCount(int pictureCount) {
		this.pictureCount = pictureCount;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setLastUpdateTimeDesc(String lastUpdateTimeDesc) {
		this.lastUpdateTimeDesc = lastUpdateTimeDesc;
	}

}
