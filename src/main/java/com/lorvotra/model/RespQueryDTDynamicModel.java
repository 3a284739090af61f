/*
 * Unlike the reply parsers that take text, this one takes a table that has already been parsed.
 * The caller picks the DTDynamic table out of the reply first and then passes it here.
 */
package com.lorvotra.model;

import com.lorvotra.ActivityItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "DTDynamic" table of the login and NewData replies: the activity items the game screens
 * rotate as adverts. Cached under "DTDynamic".
 */
public class RespQueryDTDynamicModel extends RespBaseModel {
    private static final long serialVersionUID = 1L;

    /**
     * Raw list of ActivityItem objects in the order of the Data rows.
     */
    private ArrayList beanList = new ArrayList();

    public RespQueryDTDynamicModel() {
        setCmd("DTDynamic");
    }

    /**
     * Reads the rows of Data. A table that cannot be read gives the rows read so far.
     */
    public static RespQueryDTDynamicModel paresResp(JSONObject table) {
        RespQueryDTDynamicModel model = new RespQueryDTDynamicModel();
        try {
            // A null table throws NullPointerException here, which the catch below takes, so the
            // result is an empty model.
            JSONArray data = table.getJSONArray("Data");
            for (int i = 0; i < data.length(); i++) {
                model.beanList.add(ActivityItem.fromJson(data.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    public ArrayList getBeanList() {
        return beanList;
    }
}
