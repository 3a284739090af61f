/*
 * Builds the "AddPicture" request body from a picture section ID, a location text, coordinates, a
 * file name and a description. Coordinates can come from separate setters or from one
 * comma-separated string. makeReqString writes all seven keys every time, and only the description
 * is transformed before it is sent.
 */
package com.lorvotra.model;

import com.lorvotra.Base64Encoder;
import com.lorvotra.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqAddPictureModel extends ReqBaseModel {

	public static final String CMD = "AddPicture";
	/**
	 * The section ID defaults to 13 and the file name to a fixed name. Both are sent unless a
	 * setter replaces them.
	 */
	private int pictureSectionID=13;
	private String latitude = "";
	private String location = "";
	private String desc = "";
	private String longitude = "";
	private String altitude = "";
	private String fileName = "137_20141021-112407.jpg";

	@Override
	public String makeReqString() {

		String postStr = null;
		JSONObject jsRoot = new JSONObject();
		String temp = "";
		// The description is sent Base64-encoded from its bytes in the platform default charset.
		// An empty description, or an encoding failure, sends "" instead.
		if(StringUtils.isNotEmpty(getDesc())){
			try {
				temp = Base64Encoder.encode(getDesc().getBytes());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// Every key is written even when its value is "", because no field is skipped.
			jsRoot.put("PictureSectionID", getPictureSectionID());
			jsRoot.put("Latitude", getLatitude());
			jsRoot.put("Location", getLocation());
			jsRoot.put("Desc", temp);
			jsRoot.put("Longitude", getLongitude());
			jsRoot.put("Altitude", getAltitude());
			jsRoot.put("FileName", getFileName());
			// Returns null if a JSONException occurs.
			postStr = jsRoot.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return postStr;
	}

	public ReqAddPictureModel() {
		this.setRequestCmd(CMD);
	}

	public String getAltitude() {
		return altitude;
	}

	public String getDesc() {
		return desc;
	}

	public String getFileName() {
		return fileName;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLocation() {
		return location;
	}

	public String getLongitude() {
		return longitude;
	}

	public int getPictureSectionID() {
		return pictureSectionID;
	}

	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	// expects "longitude,latitude,altitude"; anything else is ignored
	public void setLongAndLatitude(String longAndLatitude) {
		if(StringUtils.isNotEmpty(longAndLatitude)){
			String[] longsAndLats = longAndLatitude.split(",");
			if(longsAndLats.length==3){
				setLongitude(longsAndLats[0]);
				setLatitude(longsAndLats[1]);
				setAltitude(longsAndLats[2]);
			}
		}
	}
	
	
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setPictureSectionID(int pictureSectionId) {
		this.pictureSectionID = pictureSectionId;
	}
	
}
