/*
 * Fetches the opponent for a PK match. doInBackground sends a ReqPKSearchUserModel only when
 * searchPlayId is positive. On a successful reply, onPostExecute replaces the "SearchUser" cached
 * response in AppStateManager and calls PKVsActivity.onSearchUserLoaded. A reply that reports
 * failure shows the server message and ends the match through PKVsActivity.finishPK. Codes 0 and
 * -1 only show the message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.PKVsActivity;
import com.lorvotra.model.ReqPKSearchUserModel;
import com.lorvotra.model.RespPKSearchUserModel;

public class PKVsSearchUserTask extends AsyncTask<Integer, Void, Void> {
    final PKVsActivity activity;
    ApiPacket response;
    /**
     * At zero or below, which includes the default of -1, no request is sent, and onPostExecute
     * passes a null response to dispatchResult.
     */
    private int searchPlayId = -1;

    public PKVsSearchUserTask(PKVsActivity activity, int searchPlayId) {
        super();
        this.activity = activity;
        this.searchPlayId = searchPlayId;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        if (searchPlayId > 0) {
            ReqPKSearchUserModel reqPKSearchUserModel = new ReqPKSearchUserModel();
            reqPKSearchUserModel.setPlayId(searchPlayId);
            ApiClient client = ApiClient.getInstance(activity.context);
            response = client.sendModel(reqPKSearchUserModel);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        int resultCode = AppStateManager.dispatchResult(response, true);
        if (1 == resultCode) {
            if (response.isSuccess()) {
                
                RespPKSearchUserModel searchUserModel =
                        RespPKSearchUserModel.paresResp(response.getResponseBody());
                // Drops the previous "SearchUser" entry before caching the new model;
                // PKWebViewBroadcastReceiver drops the same key when a game is interrupted.
                AppStateManager.getInstance().removeCachedResponse("SearchUser");
                AppStateManager.getInstance().cacheResponse(searchUserModel);
                PKVsActivity.onSearchUserLoaded(activity, searchUserModel);
            } else {
                Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                        .show();
                PKVsActivity.finishPK(activity);
            }

        } else if (resultCode == 0) {            
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                .show();
        } else if (-1 == resultCode) {
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                .show();
            
        }

    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
    }

}
