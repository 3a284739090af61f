/*
 * Sends activity.newItem as a new problem entry in the background. On success it appends the item
 * to the list shown by ProblemViewActivity, scrolls to it, clears the input bar and toasts a
 * confirmation. The loading view is shown in onPreExecute and hidden in handleResult before the
 * cache manager's dispatchResult decides whether to continue.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.ProblemViewActivity;

public class ProblemSubmitTask extends AsyncTask<Integer, Integer, Void> {

    final ProblemViewActivity activity;

    public ProblemSubmitTask(ProblemViewActivity activity) {
        this.activity = activity;
    }

    ApiPacket result;

    protected Void submit(Integer... params) {
        result = ApiClient.getInstance(activity.context).addProblem(activity.newItem);
        return null;
    }

    protected void handleResult(Void param) {
        super.onPostExecute(param);
        activity.cacheManager.hideLoadingView();
        if (activity.cacheManager.dispatchResult(result, true)) {
            if (result.isSuccess()) {
                // The list and adapter are the ones set by ProblemLoadTask2, so that load must
                // have finished first. The item is added locally rather than reloaded from the
                // server.
                activity.problemList.add(activity.newItem);
                activity.adapter.notifyDataSetChanged();
                activity.listView.setSelection(activity.problemList.size() - 1);
                activity.inputBar.getEditText().setText("");
                Toast.makeText(activity.context, 2131231880, Toast.LENGTH_LONG).show();
            } else {
                MessageDialog.create(activity.context).setMessageAndConfirm(result.getMessage()).buildAndShow();
            }
        }
    }

    @Override
    protected Void doInBackground(Integer... params) {
        return this.submit(params);
    }

    @Override
    protected void onPostExecute(Void param) {
        this.handleResult(param);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.cacheManager.showLoadingView();
    }
}
