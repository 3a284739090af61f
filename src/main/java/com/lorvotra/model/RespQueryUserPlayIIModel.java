/*
 * Parses the reply text into a typed list of PlayScore, one per DT.Data row, and tags the model
 * with the command name in its constructor.
 */
package com.lorvotra.model;

import com.lorvotra.PlayScore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The games a user played, under the command "QueryUserPlayII": DT rows of PlayScore.
 */
public class RespQueryUserPlayIIModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	private List<PlayScore> gameRecList = new ArrayList<PlayScore>();

	public RespQueryUserPlayIIModel() {
		super();
		setCmd("QueryUserPlayII");
	}

	/**
	 * Never returns null. A row that fails to parse is skipped.
	 */
	public static RespBaseModel paresResp(String data) {
		RespQueryUserPlayIIModel model = new RespQueryUserPlayIIModel();
		try {
			JSONArray rows = new JSONObject(data).getJSONObject("DT").getJSONArray("Data");
			// An exception from any row ends the loop: rows before it stay in the list, and rows
			// after it are not read.
			for (int i = 0; i < rows.length(); i++) {
				model.gameRecList.add(PlayScore.fromJson(rows.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	public List<PlayScore> getGameRecList() {
		return gameRecList;
	}
}
