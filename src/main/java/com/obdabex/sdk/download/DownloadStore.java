/*
 * Persists download records in the private SharedPreferences file obdabex_dl as one JSON object
 * under the key pkgs, which maps each package name to a record of its fields. Every method reads
 * and reparses the whole string. Writers put the whole string back with a synchronous commit.
 * Records are created only by saveInfo; the other methods update or read them for the retry and
 * monitor threads.
 */
package com.obdabex.sdk.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;
import com.obdabex.sdk.download.DownloadInfo.NetworkType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * download prefs saver
 * 
 */
public final class DownloadStore {
	public static void saveInfo(Context context, DownloadInfo jo) {
		String pkg=jo.getPkg();
		// An empty package name has no record key, so nothing is stored.
		if(!pkg.equals("")) {
			try {
				SharedPreferences prefs = context.getSharedPreferences("obdabex_dl", Context.MODE_PRIVATE);
				JSONObject pkgs = new JSONObject(prefs.getString("pkgs", "{}"));
				JSONObject pkgInfo;
				
				// Reusing an existing record keeps its first ts and any keys not rewritten below.
				if(pkgs.has(pkg)) {
					pkgInfo = pkgs.getJSONObject(pkg);
				} else {
					pkgInfo = new JSONObject();
				}
				
				pkgInfo.put("status", jo.getStatus().ordinal());
				pkgInfo.put("adid", jo.getAdid());
				pkgInfo.put("url", jo.getUrl());
				pkgInfo.put("name", jo.getName());
				pkgInfo.put("title", jo.getTitle());
				pkgInfo.put("autoOpen", jo.isAutoOpen());
				pkgInfo.put("dlWay", jo.getDlWay().ordinal());
				// ts is only set the first time, and later saves measure dlTime from it: a record
				// first saved at 1000 ms and saved again at 61000 ms gets dlTime 60000.
				long ts = pkgInfo.optLong("ts", System.currentTimeMillis());
				pkgInfo.put("ts", ts);
				pkgInfo.put("dlCnt", jo.getDlCnt());
				pkgInfo.put("dlTime", System.currentTimeMillis() - ts);
				pkgInfo.put("canCancel", jo.isCanCancel());
				pkgInfo.put("length", jo.getContentLength());
				pkgInfo.put("durl", jo.getDurls());
				pkgInfo.put("iurl", jo.getIurls());
				pkgInfo.put("aurl", jo.getAurls());
				pkgInfo.put("d", jo.isDownloaded());
				pkgInfo.put("i", jo.isInstalled());
				pkgInfo.put("a", jo.isDone());
				
				pkgs.put(pkg, pkgInfo);

				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("pkgs", pkgs.toString());
				// commit writes synchronously, so the record is on disk before the caller
				// continues.
				editor.commit();
			} catch (Exception e) {
				AdLog.log("PrefsHelper",e.toString());
			}
		}
	}

	/**
	 * Only fields that already exist in the stored record are updated.
	 * @param context
	 * @param pkg
	 * @param fields
	 */
	public static void updateFields (Context context, String pkg, HashMap<String, String> fields) {
		// A key is overwritten only when the record already holds some value for it, which the
		// sentinel default tests. A package with no record gets a detached empty object, so no key
		// matches and the stored string is written back unchanged. Values are stored as strings,
		// such as "true" for MonitorThread's flags.
		if(pkg != null && !"".equals(pkg) && fields != null) {
			try {
				SharedPreferences prefs = context.getSharedPreferences("obdabex_dl", Context.MODE_PRIVATE);
				JSONObject pkgs = new JSONObject(prefs.getString("pkgs", "{}"));
				JSONObject pkgInfo;
				if(pkgs.has(pkg)) {
					pkgInfo = pkgs.getJSONObject(pkg);
				} else {
					pkgInfo = new JSONObject();
				}
				for(String key: fields.keySet()) {
					String value = fields.get(key);
					String test = pkgInfo.optString(key, "not_exsit");
					if(!test.equals("not_exsit")) {
						pkgInfo.put(key, value);
					}
				}
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("pkgs", pkgs.toString());
				editor.commit();
			} catch (Exception e) {
				AdLog.log(e);
			}
		}
	}

	/**
	 * 得到状态
	 */
	public static DownloadInfo loadInfo(Context context,DownloadInfo request) {
		DownloadInfo jo = new DownloadInfo();
		SharedPreferences prefs = context.getSharedPreferences("obdabex_dl", Context.MODE_PRIVATE);
		JSONObject js = new JSONObject();
		try {
			js = new JSONObject(prefs.getString("pkgs", "{}"));
			JSONObject pkgInfo = js.optJSONObject(request.getPkg());
			if(pkgInfo != null) {
				// A stored record with the same URL returns the request object itself, unchanged;
				// only a record for a different URL is copied into a fresh DownloadInfo.
				if(pkgInfo.getString("url").equals(request.getUrl())) {
					return request;
				}
				// The copy sets neither pkg nor the report arrays, so those keep their defaults; a
				// missing key throws midway and the partly filled object is still returned.
				jo.setStatus(DownloadStatus.fromOrdinal(pkgInfo.getInt("status")));
				jo.setAdid(pkgInfo.getString("adid"));
				jo.setUrl(pkgInfo.getString("url"));
				jo.setName(pkgInfo.getString("name"));
				jo.setTitle(pkgInfo.getString("title"));
				jo.setAutoOpen(pkgInfo.getBoolean("autoOpen"));
				jo.setDlWay(NetworkType.fromOrdinal(pkgInfo.getInt("dlWay")));
				jo.setTs(pkgInfo.getLong("ts"));
				jo.setDlCnt(pkgInfo.getInt("dlCnt"));
				jo.setDlTime(pkgInfo.getInt("dlTime"));
				jo.setCanCancel(pkgInfo.getBoolean("canCancel"));
				jo.setContentLength(pkgInfo.getLong("length"));
			}
		} catch (Exception e) {
			AdLog.log("PrefsHelper ", e.getMessage());
		} 
		return jo;
	}
	
	/**
	 * Collects every record whose status is DOWNLOADING, for RetryThread. Each record is parsed in
	 * its own try, so one malformed record is logged and skipped without losing the rest.
	 */
	public static List<DownloadInfo> getIncompleteDownloads(Context context) {
		List<DownloadInfo> dlInfos = new ArrayList<DownloadInfo>();
		SharedPreferences prefs = context.getSharedPreferences("obdabex_dl", Context.MODE_PRIVATE);
		try {
			JSONObject json = new JSONObject(prefs.getString("pkgs", "{}"));
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				try {
					String pkg = keys.next();
					JSONObject pkgJson = (JSONObject) json.get(pkg);
					DownloadStatus status = DownloadStatus.fromOrdinal(pkgJson.getInt("status"));
					if (status == DownloadStatus.DOWNLOADING) {
						DownloadInfo dlObj = new DownloadInfo();
						dlObj.setStatus(status);
						dlObj.setPkg(pkg);
						dlObj.setAdid(pkgJson.getString("adid"));
						dlObj.setUrl(pkgJson.getString("url"));
						dlObj.setName(pkgJson.getString("name"));
						dlObj.setTitle(pkgJson.getString("title"));
						dlObj.setAutoOpen(pkgJson.getBoolean("autoOpen"));
						dlObj.setDlWay(NetworkType.fromOrdinal(pkgJson.getInt("dlWay")));
						dlObj.setTs(pkgJson.getLong("ts"));
						dlObj.setDlCnt(pkgJson.getInt("dlCnt"));
						dlObj.setDlTime(pkgJson.getInt("dlTime"));
						dlObj.setCanCancel(pkgJson.getBoolean("canCancel"));
						dlObj.setContentLength(pkgJson.getLong("length"));
						// opt rather than get, so a record without report arrays still yields a
						// DownloadInfo, with null arrays.
						dlObj.setDurls(pkgJson.optJSONArray("durl"));
						dlObj.setIurls(pkgJson.optJSONArray("iurl"));
						dlObj.setAurls(pkgJson.optJSONArray("aurl"));
						dlInfos.add(dlObj);
					}
				} catch (Exception e) {
					AdLog.log("PrefsHelper",e.getMessage());
				}
			}
		} catch (Exception e) {
			AdLog.log("PrefsHelper",e.getMessage());
		}
		AdLog.log("PrefsHelper.getNotCompleteUrl:" + dlInfos.toString());
		return dlInfos;
	}

	/**
	 * Returns all stored packages, or only those listed in pkgsArray.
	 * @param context
	 * @return
	 */
	public static JSONObject getPkgsJson(Context context, JSONArray pkgsArray/* for subset*/) {
		JSONObject pkgInfo = new JSONObject();
		SharedPreferences prefs = context.getSharedPreferences("obdabex_dl", Context.MODE_PRIVATE);
		JSONObject allPkgs;
		try {
			allPkgs = new JSONObject(prefs.getString("pkgs", "{}"));
			// A null list returns the whole stored object. Otherwise each listed package maps to a
			// copy of its record, reparsed from text, or to an empty object if none is stored.
			if(pkgsArray == null) {
				return allPkgs;
			}
			for(int i = 0; i < pkgsArray.length(); i++) {
				try {
					// Entries are turned into strings, so a number 7 looks up the key "7".
					String pakage = pkgsArray.opt(i).toString();
					pkgInfo.put(pakage, new JSONObject(allPkgs.optString(pakage, "{}")));
				} catch (Exception e) {
					AdLog.log(e);
				}
			}
		}
		catch (Exception e) {
			AdLog.log(e);
		}
		return pkgInfo;
	}

}
