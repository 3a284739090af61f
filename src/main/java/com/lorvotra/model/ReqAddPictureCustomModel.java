/*
 * Data holder filled through its setters before the upload starts; only the client number is
 * produced by the object itself.
 */
package com.lorvotra.model;

import android.net.Uri;

import com.lorvotra.ApiClient;

/**
 * The raw upload of a picture's file after AddPicture: the server's upload URL and picture id,
 * the picked file with its extension, and a client number (No) made when the upload is set up.
 */
public class ReqAddPictureCustomModel {
	private String url;
	private int id;
	private Uri uri;
	private String filePath;
	private String ext;
	/**
	 * Set once when the object is built, by a separate ApiClient.buildNo call for each new model,
	 * and never changed afterwards because there is no setter.
	 */
	private String no = ApiClient.buildNo();

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getNo() {
		return no;
	}
}
