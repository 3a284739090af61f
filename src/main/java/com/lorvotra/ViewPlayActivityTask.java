/*
 * Loads one play activity by the box activity's playActivityId off the UI thread and shows the
 * cache manager's loading view meanwhile. If the response is accepted and successful, the body is
 * parsed into activityModel and bound. Otherwise the server message is shown in a dialog.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ActivityBoxActivity;
import com.lorvotra.model.PlayActivityModel;
import com.lorvotra.model.ReqViewPlayActivityModel;

public class ViewPlayActivityTask extends AsyncTask<String, Void, Void> {
  ApiPacket request;
  final ActivityBoxActivity activity;

  public ViewPlayActivityTask(ActivityBoxActivity activity) {
    this.activity = activity;
  }

  protected Void loadData(String... params) {
    ReqViewPlayActivityModel req = new ReqViewPlayActivityModel();
    req.setPlayActivityID(activity.playActivityId);
    request = ApiClient.getInstance(activity.context).sendModel(req);
    return null;
  }

  protected void showResult(Void response) {
    super.onPostExecute(response);
    // The loading view is hidden before dispatchResult, so it goes away even when the result is
    // rejected and the method returns early.
    activity.cacheManager.hideLoadingView();
    if (!activity.cacheManager.dispatchResult(request, true)) {
      return;
    }

    if (request.isSuccess()) {
      activity.activityModel = new PlayActivityModel(Logger.parse(request.getResponseBody()), 3);
      activity.bindActivity();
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
    activity.mode = 1;
    activity.cacheManager.showLoadingView();
  }
}
