/*
 * Parses one page of the reply text: the three paging numbers from DT, then each Data row into a
 * PropsItem. The getters return exactly what was parsed.
 */
package com.lorvotra.model;

import com.lorvotra.PropsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the user's items (QueryUserProps): the DT paging fields and the rows as PropsItem.
 */
public class RespQueryUserPropsModel extends RespBaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * -1 marks a paging value that was never read from the reply.
	 */
	private int pageNo = -1;
	private int pageSize = -1;
	private int pageCount = -1;
	private ArrayList propInfoList = new ArrayList();

	/**
	 * The model is always returned; fields not reached keep their defaults.
	 */
	public static RespQueryUserPropsModel paresResp(String jsonStr) {
		RespQueryUserPropsModel model = new RespQueryUserPropsModel();
		try {
			JSONObject dt = new JSONObject(jsonStr).getJSONObject("DT");
			// The numbers are read in this order before the rows. For example, DT {PageNo:1,
			// PageSize:20} without PageCount gives pageNo 1, pageSize 20, pageCount -1 and an
			// empty list.
			model.pageNo = dt.getInt("PageNo");
			model.pageSize = dt.getInt("PageSize");
			model.pageCount = dt.getInt("PageCount");
			JSONArray data = dt.getJSONArray("Data");
			for (int i = 0; i < data.length(); i++) {
				model.propInfoList.add(PropsItem.fromJson(data.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageCount() {
		return pageCount;
	}

	public ArrayList getPropInfoList() {
		return propInfoList;
	}
}
