/*
 * A mutable record filled through setters, with toJson and fromJson as a pair: the key names
 * written by one are the ones read by the other, so changing a key means changing both.
 */
package com.lorvotra;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One usage report (screen opId1, action opId2/opId3, the row it concerns and two free texts),
 * queued by AppStateManager and sent as an entry of a request's "UserLog".
 */
public class OperationRecord {
	private int opId1;
	private int opId2;
	private int opId3;
	private long tableId;
	private String paraString1;
	private String paraString2;

	public void setOpId1(int opId1) {
		this.opId1 = opId1;
	}

	public void setOpId2(int opId2) {
		this.opId2 = opId2;
	}

	public void setOpId3(int opId3) {
		this.opId3 = opId3;
	}

	public void setTableId(long tableId) {
		this.tableId = tableId;
	}

	public void setParaString1(String paraString1) {
		this.paraString1 = paraString1;
	}

	public void setParaString2(String paraString2) {
		this.paraString2 = paraString2;
	}

	/**
	 * Null texts are left out; null only if the object cannot be built.
	 */
	public JSONObject toJson() {
		try {
			JSONObject json = new JSONObject();
			json.put("OpID1", opId1);
			json.put("OpID2", opId2);
			json.put("OpID3", opId3);
			json.put("TableID", tableId);
			// JSONObject.put with a null value removes the key rather than storing JSON null.
			json.put("ParaString1", paraString1);
			json.put("ParaString2", paraString2);
			return json;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Reads back what toJson wrote.
	 */
	public static OperationRecord fromJson(JSONObject json) throws JSONException {
		OperationRecord record = new OperationRecord();
		// The four numbers are required: a missing one throws JSONException, whereas toJson
		// reports its own failure as null.
		record.setOpId1(json.getInt("OpID1"));
		record.setOpId2(json.getInt("OpID2"));
		record.setOpId3(json.getInt("OpID3"));
		record.setTableId(json.getLong("TableID"));
		// optString with a null fallback turns an absent text back into null, so a record with
		// null texts survives the round trip.
		record.setParaString1(json.optString("ParaString1", null));
		record.setParaString2(json.optString("ParaString2", null));
		return record;
	}
}
