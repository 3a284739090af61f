/*
 * Builds the ToggleUserPlayFav body, which names one play together with a Mode of Add or Reduce.
 */
package com.lorvotra.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqToggleUserPlayFavModel extends ReqBaseModel {

	public static final String CMD = "ToggleUserPlayFav";
	private int playId = -1;
	private boolean isAdd = true;

	public ReqToggleUserPlayFavModel() {
		this.setRequestCmd(CMD);
	}

	public int getPlayId() {
		return playId;
	}

	public boolean isAdd() {
		return isAdd;
	}

	@Override
	public String makeReqString() {
		String jsonString = null;
		JSONObject json = new JSONObject();
		try {
			json.put("PlayID", getPlayId());
			// isAdd defaults to true, so without setAdd(false) the request goes out with
			// "Mode":"Add". playId starts at -1 and is not checked.
			if (isAdd) {
				json.put("Mode", "Add");
			} else {
				json.put("Mode", "Reduce");
			}

			jsonString = json.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}

	public void setPlayId(int playId) {
		this.playId = playId;
	}

}
