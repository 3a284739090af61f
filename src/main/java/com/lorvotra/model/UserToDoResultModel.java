/*
 * Parses in its constructor, so an object is complete as soon as it is built. getList returns the
 * field itself, so changes made through it change the model.
 */
package com.lorvotra.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a to-do query. Each row of DT.Data becomes a UserToDoModel parsed with type 1.
 */
public class UserToDoResultModel {

	/**
	 * Raw List of UserToDoModel items; it is package-private and never null.
	 */
	List list = new ArrayList();

	/**
	 * On a parse failure the list keeps the rows added before it.
	 */
	public UserToDoResultModel(String jsonStr) {
		try {
			JSONArray jsons = new JSONObject(jsonStr).getJSONObject("DT").getJSONArray("Data");
			for (int i = 0; i < jsons.length(); i++) {
				list.add(new UserToDoModel(jsons.getJSONObject(i), 1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List getList() {
		return list;
	}
}
