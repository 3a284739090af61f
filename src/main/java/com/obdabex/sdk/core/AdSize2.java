/*
 * A mutable holder for one slot: the id and type are fixed at construction, and the width and
 * height are set later.
 */
package com.obdabex.sdk.core;

/**
 * The ad slot of one AdView: its id, its type (the AdSize asked for) and its size in dp, which
 * AdFetcher sets from the screen before the bid request is built.
 */
public class AdSize2 {
	private final String id;
	private final int type;
	/**
	 * Zero until it is set.
	 */
	private int width;
	private int height;

	public AdSize2(String id, int type) {
		this.id = id;
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
