/*
 * Background task that waits about four seconds and builds one fixed name/info/img map. Back on
 * the UI thread, it appends the map to ActListActivity's data list, refreshes the adapter and ends
 * the pull-to-refresh state.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ActListActivity;

import java.util.HashMap;

public class LoadDataTask extends AsyncTask<Void, Void, HashMap> {
  final ActListActivity activity;

  LoadDataTask(ActListActivity activity) {
    this.activity = activity;
  }
  
  protected HashMap loadData(Void... params) {
    try {
      // Blocks the worker thread to stand in for latency. An interruption ends the wait early and
      // loading carries on.
      Thread.sleep(4000);
    } catch (InterruptedException e) {
    }
    
    // Simulates a background job.
    HashMap map = new HashMap();
    try {
      map = new HashMap();
      map.put("name", "王明");
      map.put("info", "上传了一张新照片油画");
      map.put("img", "youhua");
    } catch (Exception ex) {
      activity.setTitle("map出错了");
      map = null;
    }
    return map;
  }

  protected void showResult(HashMap map) {
    try {
      // An exception in any of these three steps goes to the window title, and the steps after it
      // are skipped, including onRefreshComplete.
      ActListActivity.getDataList(activity).add(map);
      activity.adapter.notifyDataSetChanged();
      activity.refreshListView.onRefreshComplete();
    } catch (Exception ex2) {
      activity.setTitle(ex2.getMessage());
    }

    super.onPostExecute(map);
  }

  @Override
  protected HashMap doInBackground(Void... p) {
    return loadData(p);
  }

  @Override
  protected void onPostExecute(HashMap map) {
    showResult(map);
  }
}
