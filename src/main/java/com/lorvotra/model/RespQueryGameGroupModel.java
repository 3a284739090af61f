/*
 * Parses the reply text into Banner objects, one per row, in the order of DT.Data; the caller gets
 * a model even when nothing could be read.
 */
package com.lorvotra.model;

import com.lorvotra.Banner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game categories (QueryPlaySection): one Banner (ID, Title, ImageUrl) per row of DT.
 */
public class RespQueryGameGroupModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Raw list of Banner items; callers cast.
	 */
	private ArrayList groupInfoList = new ArrayList();

	/**
	 * Reads the rows of DT; a reply that cannot be read gives the rows read so far.
	 */
	public static RespQueryGameGroupModel paresResp(String jsonStr) {
		RespQueryGameGroupModel model = new RespQueryGameGroupModel();
		try {
			JSONArray data = new JSONObject(jsonStr).getJSONObject("DT").getJSONArray("Data");
			for (int i = 0; i < data.length(); i++) {
				model.groupInfoList.add(Banner.fromJson(data.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}

	public ArrayList getGroupInfoList() {
		return groupInfoList;
	}
}
