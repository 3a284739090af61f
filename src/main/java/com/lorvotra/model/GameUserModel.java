/*
 * Plain data holder for one user row, with a numeric rank and the displayed value kept as a
 * string. Nothing is validated, and unset fields read as 0 or null.
 */
package com.lorvotra.model;

public class GameUserModel {
	private int id;
	private int userId;
	private int rankId;
	private String userFaceUrl;
	private String userTitle;
	/**
	 * Stored as text, so any number formatting is done by whoever sets it.
	 */
	private String value;
	
	public int getId(){
		return id;
	}
	public int getRankId(){
		return rankId;
	}
	public String getUserFaceUrl(){
		return userFaceUrl;
	}
	public int getUserId(){
		return userId;
	}
	public String getUserTitle(){
		return userTitle;
	}
	public String getValue(){
		return value;
	}
	public void setId(int id){
		this.id = id;
	}
	public void setRankId(int rankId){
		this.rankId = rankId;
	}
	public void setUserFaceUrl(String url){
		this.userFaceUrl = url; 
	}
	public void setUserId(int userId){
		this.userId = userId;
	}
	public void setUserTitle(String userTitle){
		this.userTitle = userTitle;
	}
	public void setValue(String value){
		this.value = value;
	}

}
