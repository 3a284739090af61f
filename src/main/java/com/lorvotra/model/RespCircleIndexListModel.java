/*
 * Turns the reply text into Album objects by walking DT and then Data, keeping the order of the
 * Data array. The constructor sets the command name from the request model, so the reply is tagged
 * with the same command that asked for it.
 */
package com.lorvotra.model;

import com.lorvotra.Album;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed ListPictureSectionGroup reply: the circles of the "DT" table, each an Album.
 */
public class RespCircleIndexListModel extends RespBaseModel {

	private static final long serialVersionUID = 1L;
	/**
	 * Raw ArrayList, so callers must cast each item they take out.
	 */
	private ArrayList circleInfoList = new ArrayList();// 存的是Album

	public RespCircleIndexListModel() {
		setCmd(ReqCircleIndexListModel.CMD);
	}

	/**
	 * Always returns a model; on bad JSON the list keeps the circles read before the fault.
	 */
	public static RespCircleIndexListModel paresResp(String resp) {
		RespCircleIndexListModel model = new RespCircleIndexListModel();
		try {
			// Text that is not JSON, or a reply with no DT or no Data, throws here and leaves the
			// list empty.
			JSONArray data = new JSONObject(resp).getJSONObject("DT").getJSONArray("Data");
			for (int i = 0; i < data.length(); i++) {
				model.circleInfoList.add(Album.fromJson(data.getJSONObject(i), false, null));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}

	public ArrayList getCircleInfoList() {
		return circleInfoList;
	}
}
