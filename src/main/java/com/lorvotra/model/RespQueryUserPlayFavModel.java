/*
 * Parses one page of the reply text: first the paging numbers from DT, then each Data row into a
 * PlayRecord. The getters hand back those values as they were parsed, with no checks.
 */
package com.lorvotra.model;

import com.lorvotra.PlayRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the user's favourite games (QueryUserPlayFav): the DT paging fields and the rows as
 * PlayRecord items.
 */
public class RespQueryUserPlayFavModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * -1 marks a value that was never read from the reply.
	 */
	private int pageNo = -1;
	private int pageCount = -1;
	private ArrayList playList = new ArrayList();

	/**
	 * The model is always returned; fields not reached keep their defaults.
	 */
	public static RespQueryUserPlayFavModel paresResp(String jsonStr) {
		RespQueryUserPlayFavModel model = new RespQueryUserPlayFavModel();
		try {
			JSONObject dt = new JSONObject(jsonStr).getJSONObject("DT");
			// The paging fields are read before the rows. For example, DT {PageNo:2, Data:[...]}
			// without PageCount gives pageNo 2, pageCount -1 and an empty list.
			model.pageNo = dt.getInt("PageNo");
			model.pageCount = dt.getInt("PageCount");
			JSONArray data = dt.getJSONArray("Data");
			for (int i = 0; i < data.length(); i++) {
				model.playList.add(PlayRecord.fromJson(data.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageCount() {
		return pageCount;
	}

	public ArrayList getPlayList() {
		return playList;
	}
}
