/*
 * Runs one score upload as an AsyncTask: the constructor captures the play id, number string,
 * score and record string, doInBackground builds the request from them and sends it through the
 * ApiClient instance, and onPostExecute hands the stored response to
 * AppStateManager.dispatchResult on the UI thread. The response field carries the reply from the
 * background step to the UI step.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.WebViewGameActivity;
import com.lorvotra.model.ReqUploadPlayRankModel;

/**
 * Uploads a game score for a play, with no type or PK fields; success is silent and only a
 * server-reported failure shows a toast.
 */
public class WebViewGameUploadTask extends AsyncTask<Integer, Void, Void> {
    final WebViewGameActivity activity;
    ApiPacket response;
    int playId = -1;
    String noNum = null;
    int scoreNum = 0;
    String recordScore = null;

    public WebViewGameUploadTask(WebViewGameActivity activity, int playId, String noNum,
            int scoreNum, String recordScore) {
        super();
        this.activity = activity;
        this.playId = playId;
        this.noNum = noNum;
        this.scoreNum = scoreNum;
        this.recordScore = recordScore;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        // setType is never called here, unlike the PK upload, so the type is whatever the model
        // holds when built.
        ReqUploadPlayRankModel reqUploadPlayRankModel = new ReqUploadPlayRankModel();
        reqUploadPlayRankModel.setPlayId(playId);
        reqUploadPlayRankModel.setNoNum(noNum);
        reqUploadPlayRankModel.setScoreNum(scoreNum);
        reqUploadPlayRankModel.setRecordScore(recordScore);
        ApiClient client = ApiClient.getInstance(activity.context);

        response = client.sendModel(reqUploadPlayRankModel);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Result codes other than 1 get no toast here.
        int resultCode = AppStateManager.dispatchResult(response, true);
        if (1 == resultCode) {
            if (!response.isSuccess()) {
                Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                        .show();
            }
        }        
    }

    /**
     * No loading view is shown, so onPostExecute has nothing to dismiss.
     */
    @Override
    protected void onPreExecute() {

        super.onPreExecute();
    }

}
