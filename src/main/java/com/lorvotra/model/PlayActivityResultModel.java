/*
 * Parses a whole JSON response string into a to-do icon URL, a to-do count and a raw list of
 * PlayActivityModel items. Each item is built from the "Data" array inside the "DT" object with
 * layout 1.
 */
package com.lorvotra.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayActivityResultModel {

	String UserToDoIconUrl = "";
	int UserToDoCount = 0;
	List list = new ArrayList();

	/**
	 * Invalid JSON or a missing key is caught here. Everything parsed up to that point is kept, so
	 * the list can end up partly filled.
	 */
	public PlayActivityResultModel(String jsonStr) {
		try {
			JSONObject jsonsroot = new JSONObject(jsonStr);
			this.UserToDoIconUrl = jsonsroot.getString("UserToDoIconUrl");
			this.UserToDoCount = jsonsroot.getInt("UserToDoCount");
			
			JSONArray jsons = jsonsroot.getJSONObject("DT").getJSONArray("Data");
			for (int i = 0; i < jsons.length(); i++) {
				JSONObject json = jsons.getJSONObject(i);
				list.add(new PlayActivityModel(json, 1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List getList() {
		return list;
	}

	public int getUserToDoCount() {
		return UserToDoCount;
	}

	public String getUserToDoIconUrl() {
		return UserToDoIconUrl;
	}

	public void setList(List list) {
		this.list = list;
	}

	public void setUserToDoCount(int userToDoCount) {
		UserToDoCount = userToDoCount;
	}

	public void setUserToDoIconUrl(String userToDoIconUrl) {
		UserToDoIconUrl = userToDoIconUrl;
	}

}
