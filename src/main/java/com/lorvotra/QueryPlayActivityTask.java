/*
 * Fetches one page of play activities off the UI thread. If the cache manager accepts the response
 * and it succeeds, the page is appended to ActivityActivity's list, the header is shown, the
 * adapter is refreshed and the count is reported to the refresh helper. Server errors appear in a
 * message dialog.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ActivityActivity;
import com.lorvotra.model.PlayActivityResultModel;
import com.lorvotra.model.ReqQueryPlayActivityModel;

public class QueryPlayActivityTask extends AsyncTask<String, Void, Void> {
  ApiPacket request;
  PlayActivityResultModel result;
  int count;
  final ActivityActivity activity;

  public QueryPlayActivityTask(ActivityActivity activity) {
    this.activity = activity;
  }

  protected Void loadData(String... params) {
    ReqQueryPlayActivityModel req = new ReqQueryPlayActivityModel();
    // The page number is read from refreshHelper at send time, on the worker thread.
    req.setPageNo(activity.refreshHelper.page);
    request = ApiClient.getInstance(activity.context).sendModel(req);
    return null;
  }

  protected void showResult(Void response) {
    super.onPostExecute(response);

    // When dispatchResult fails, the method returns and neither the list nor the paging state
    // changes.
    if (!activity.cacheManager.dispatchResult(request, true)) {
      return;
    }

    if (request.isSuccess()) {
      result = new PlayActivityResultModel(request.getResponseBody());
      count = result.getList().size();
      if (count > 0) {
        activity.activityList.addAll(result.getList());
      }

      activity.showHeader(result);
      // An empty page skips the adapter update but still shows the header and calls finishLoad
      // with a count of 0. For example, with 20 items already loaded the call is finishLoad(0,
      // 20).
      if (count > 0) {
        activity.adapter.setItems(activity.activityList);
        activity.adapter.notifyDataSetChanged();
      }
      activity.refreshHelper.finishLoad(count, activity.activityList.size());
    } else {
      MessageDialog.create(activity.context).setMessageAndConfirm(request.getMessage()).buildAndShow();
    }
  }

  @Override
  protected Void doInBackground(String... p) {
    return loadData(p);
  }

  @Override
  protected void onPostExecute(Void response) {
    showResult(response);
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }
}
