/*
 * A mutable holder set through one setter per field, with no checks; the full-size URL is the one
 * value it offers a getter for.
 */
package com.lorvotra;

/**
 * One picture of an article for ImageListAdapter: its full and thumbnail URLs and its size.
 */
public class ImageItem {
	private String url;
	private String thumbUrl;
	private int width;
	private int height;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
