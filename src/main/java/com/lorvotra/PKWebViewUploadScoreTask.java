/*
 * Uploads a PK match score and decides what the game screen does next. doInBackground builds a
 * type-1 ReqUploadPlayRankModel from the constructor values plus the opponent's record id from
 * activity.searchUser, then sends it. For a successful code-1 reply, onPostExecute opens the
 * result page when uploadType is 0 or finishes the activity when it is 1. When the server reports
 * failure, it shows the message instead. For uploadType 0, a loading dialog is shown before the
 * request and dismissed after it, whatever the outcome.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.PKWebViewGameActivity;
import com.lorvotra.model.ReqUploadPlayRankModel;

public class PKWebViewUploadScoreTask extends AsyncTask<Integer, Void, Void> {
    final PKWebViewGameActivity activity;
    ApiPacket response;
    int playId = -1;
    String noNum = null;
    int scoreNum = 0;
    String recordScore = null;
    int pkResult = 0;
    int uploadType = 0;// 0上传完成后打开结果页，1关闭页面。

    public PKWebViewUploadScoreTask(PKWebViewGameActivity activity, int playId, String noNum,
            int scoreNum, String recordScore, int pkResult, int uploadType) {
        super();
        this.activity = activity;
        this.playId = playId;
        this.noNum = noNum;
        this.scoreNum = scoreNum;
        this.recordScore = recordScore;
        this.pkResult = pkResult;
        this.uploadType = uploadType;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        ReqUploadPlayRankModel reqUploadPlayRankModel = new ReqUploadPlayRankModel();
        reqUploadPlayRankModel.setType(1);
        reqUploadPlayRankModel.setPlayId(playId);        
        reqUploadPlayRankModel.setNoNum(noNum);
        reqUploadPlayRankModel.setScoreNum(scoreNum);
        reqUploadPlayRankModel.setRecordScore(recordScore);
        reqUploadPlayRankModel.setPkResult(pkResult);
        // activity.searchUser must be non-null by the time the task runs, because it is read here
        // on the worker thread.
        reqUploadPlayRankModel.setPkUserPlayRecordId(activity.searchUser.getUserPlayRecordId());
        ApiClient client = ApiClient.getInstance(activity.context);

        response = client.sendModel(reqUploadPlayRankModel);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        int resultCode = AppStateManager.dispatchResult(response, true);
        if (1 == resultCode) {
            if (response.isSuccess()) {

                // The result page gets the pending result read from the activity when the upload
                // completes, not the pkResult value captured in this task.
                if (uploadType == 0) {
                    PKWebViewGameActivity.openResultPage(activity,
                            PKWebViewGameActivity.getPendingResult(activity));
                } else if (1 == uploadType) {
                    PKWebViewGameActivity.finishActivity(activity);
                }

            } else {
                // Only a code-1 reply that reports failure is shown here; other codes produce no
                // message from this task.
                Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                        .show();
            }
        }
        // This sits outside the result check, so the dialog shown in onPreExecute is dismissed for
        // every result code, not only on success.
        if (uploadType == 0) {
            activity.cacheManager.loadingDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        if (uploadType == 0) {
            activity.cacheManager.loadingDialog.showAnimated();
        }
        super.onPreExecute();
    }

}
