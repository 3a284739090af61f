/*
 * Loads one problem's details for ProblemViewActivity in the background, then builds its list and
 * labels. onPreExecute shows the cache manager's loading view, and load fetches with the
 * activity's problemRequest into result. handleResult hides the view before the cache manager's
 * dispatchResult decides whether any further handling happens. On success a new
 * ProblemDetailAdapter is attached, and ProblemSubmitTask later appends to that same activity list
 * and adapter.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ProblemViewActivity;
import com.lorvotra.model.ProblemViewResultModel;

public class ProblemLoadTask2 extends AsyncTask<String, Integer, Void> {

    final ProblemViewActivity activity;

    public ProblemLoadTask2(ProblemViewActivity activity) {
        this.activity = activity;
    }

    ApiPacket result;
    ProblemViewResultModel resultModel;

    protected Void load(String... params) {
        result = ApiClient.getInstance(activity.context).viewProblem(activity.problemRequest);
        return null;
    }

    protected void handleResult(Void param) {
        super.onPostExecute(param);
        activity.cacheManager.hideLoadingView();
        // When dispatchResult returns false nothing else happens here, not even the error dialog.
        if (activity.cacheManager.dispatchResult(result, true)) {
            if (result.isSuccess()) {
                resultModel = ResponseParser.parseProblemViewResult(result
                        .getResponseBody());
                // The activity field is assigned the parsed list itself, and that field is what
                // the adapter and later appends receive.
                activity.problemList = resultModel.list;
                // 设置listView
                activity.listView.setDividerHeight(0);
                activity.listView.setClickable(false);
                activity.listView.setLongClickable(false);
                activity.adapter = new ProblemDetailAdapter(activity.context, activity.problemList);
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
                // Scrolls to the last entry; for an empty list the index passed is -1.
                activity.listView.setSelection(activity.problemList.size() - 1);
                // This format string takes the item's No, and the next one takes its TypeName.
                String f = String.format(
                        activity.getResources().getText(2131231873).toString(),
                        resultModel.item.No);
                activity.noLabel.setText(f);
                f = String.format(activity.getResources()
                        .getText(2131231874).toString(),
                        resultModel.item.TypeName);
                activity.typeLabel.setText(f);
            } else {
                MessageDialog.create(activity.context).setMessageAndConfirm(result.getMessage()).buildAndShow();
            }
        }
    }

    @Override
    protected Void doInBackground(String... params) {
        return this.load(params);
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
