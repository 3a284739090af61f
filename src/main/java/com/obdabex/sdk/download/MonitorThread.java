/*
 * Runs one background loop that reads all stored download records every 10 seconds. For records at
 * DOWNLOADED, INSTALLED or DONE, it pings the report URLs of each stage reached and marks that
 * stage's flag once a ping succeeds. The instance is a lazily created singleton, and startMonitor
 * starts the loop once.
 */
package com.obdabex.sdk.download;

import android.content.Context;

import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.core.ads.AdUtil;
import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonitorThread extends Thread {

	// singleton mode
	private static MonitorThread instance;
	private static Object lock = new Object();
	public static MonitorThread getInstance(Context context){
		synchronized (lock) {
			if(instance==null){
				instance = new MonitorThread(context);
			}
			return instance;
		}
	}

	/**
	 * Set true before start(), so a second startMonitor call never starts the same Thread twice,
	 * which Thread forbids.
	 */
	static boolean monitoring = false;
	
	public void startMonitor() {
		if(!monitoring) {
			monitoring = true;
			start();
		 	AdLog.log("monitorThread launched");
		}
	}

	Context context;
	
	private MonitorThread(Context context) {
		this.context = context;
	}
	

	public void markIfFilesExist (String pkg, JSONObject pkgJson,
				String flagKey, String urlArrayKey) throws JSONException {
		// Stages already flagged are skipped. Every URL is still pinged within a pass, and each
		// success writes the flag again as the string "true"; from the next pass, optBoolean reads
		// that string as true and the pings stop.
		boolean isFinished = pkgJson.optBoolean(flagKey);
		JSONArray urls = pkgJson.optJSONArray(urlArrayKey);
		if(!isFinished && urls != null) {
			for(int i = 0; i < urls.length(); i++) {
				boolean httpOK = AdUtil.httpPing(this.context, urls.get(i).toString());
				if(httpOK) {
					HashMap<String, String> fields = new HashMap<String, String>();
					fields.put(flagKey, "true");
					DownloadStore.updateFields(this.context, pkg, fields);
				}
			}
		}
	}

	@Override
	public void run() {
		super.run();
		while(monitoring) {
			JSONObject json = DownloadStore.getPkgsJson(context, null);
			Iterator<String> keys = json.keys();
			while(keys.hasNext()) {
				try {
					String key = keys.next();
					JSONObject pkgJson = (JSONObject)json.get(key);
					DownloadStatus status = DownloadStatus.fromOrdinal(pkgJson.getInt("status"));
					// Each later stage repeats the earlier stages' reports, so a DONE record still
					// sends its download and install URLs while those flags are unset.
					switch (status) {
					case NONE: case DOWNLOADING: case CANCELED: case DOWNLOAD_FAILED:
						AdLog.log("download status:" + status);
						break;
					case DOWNLOADED:
						markIfFilesExist(key, pkgJson, "d", "durl");
						break;
					case INSTALLED:
						markIfFilesExist(key, pkgJson, "d", "durl");
						markIfFilesExist(key, pkgJson, "i", "iurl");
						break;
					case DONE:
						markIfFilesExist(key, pkgJson, "d", "durl");
						markIfFilesExist(key, pkgJson, "i", "iurl");
						markIfFilesExist(key, pkgJson, "a", "aurl");
						break;
					}
				}
				catch (Exception e) {
					AdLog.log(e);
				}
			}
			// sleep ~
			try {
				Thread.sleep(10000);
				AdLog.log("MonitorThread.looping...");
			} catch (Exception e) {
				AdLog.log(e);
			}
		}
	}
}
