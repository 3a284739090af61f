/*
 * Parsed from one JSON object by fromJson, which reads the keys ID, Title, Desc, IconUrl and Count
 * in that order; the getters return the values unchanged.
 */
package com.lorvotra;

import org.json.JSONObject;

/**
 * One of the user's items: its UserPropsID, title, description, icon and how many the user has.
 */
public class PropsItem {
	private int id;
	private String title;
	private String desc;
	private String iconUrl;
	private int count;

	/**
	 * Never throws; parsing stops at the first missing key and later fields keep their defaults.
	 */
	public static PropsItem fromJson(JSONObject jsonObject) {
		PropsItem item = new PropsItem();
		// If ID is missing or not numeric, every field keeps its default: 0 for id and count, null
		// for the three strings.
		try {
			item.id = jsonObject.getInt("ID");
			item.title = jsonObject.getString("Title");
			item.desc = jsonObject.getString("Desc");
			item.iconUrl = jsonObject.getString("IconUrl");
			item.count = jsonObject.getInt("Count");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getCount() {
		return count;
	}
}
