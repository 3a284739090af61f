/*
 * Loads one page of the PK hall play list in the background. onPreExecute shows a loading message,
 * and doInBackground sends a ReqPKQueryPlayModel for pageNo through the ApiClient instance.
 * onPostExecute ends the pull-to-refresh animation and hides the progress. It then either hands
 * the parsed list to applyPlayList or shows the server message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.PKHallActivity;
import com.lorvotra.model.ReqPKQueryPlayModel;
import com.lorvotra.model.RespPKQueryPlayModel;

public class PKHallQueryTask extends AsyncTask<Integer, Void, Void> {

    final PKHallActivity hallActivity;
    ApiPacket response;
    /**
     * The page to request; it defaults to 1, but the constructor always overwrites it.
     */
    int pageNo = 1;

    public PKHallQueryTask(PKHallActivity hallActivity, int pageNo) {
        super();
        this.hallActivity = hallActivity;
        this.pageNo = pageNo;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        ReqPKQueryPlayModel reqPKQueryPlayModel = new ReqPKQueryPlayModel();
        reqPKQueryPlayModel.setPageNo(pageNo);
        ApiClient client = ApiClient.getInstance(hallActivity.context);
        response = client.sendModel(reqPKQueryPlayModel);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // The refresh is completed before any result check, so the pull-to-refresh stops on
        // failure too.
        hallActivity.refreshScrollView.onRefreshComplete();

        hallActivity.dismissProgress();
        int resultCode = AppStateManager.dispatchResult(response, true);
        // Codes other than 1, 0 and -1 end here with no toast.
        if (1 == resultCode || 0 == resultCode || -1 == resultCode) {
            if (1 == resultCode && response.isSuccess()) {

                RespPKQueryPlayModel playModel =
                        RespPKQueryPlayModel.paresQueryPlayResp(response.getResponseBody());
                hallActivity.applyPlayList(playModel);

            } else {
                // Reached for code 0 or -1, or for code 1 when the reply reports failure; each
                // case shows the server message.
                if (resultCode == 0 || 1 == resultCode) {
                    Toast.makeText(hallActivity.context, response.getMessage(),
                            Toast.LENGTH_LONG).show();
                } else if (-1 == resultCode) {
                    Toast.makeText(hallActivity.context, response.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    @Override
    protected void onPreExecute() {
        hallActivity.showProgress(hallActivity.context.getString(R.string.loading_data));
        super.onPreExecute();
    }

}
