/*
 * Fetches the circle index list off the main thread and hands it to the activity. onPreExecute
 * shows the loading view, and doInBackground sends the request and stores the reply in the
 * response field. onPostExecute, on the main thread, hides the view and routes the outcome by the
 * dispatched result code.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.circle.CircleIndexActivity;
import com.lorvotra.model.ReqCircleIndexListModel;
import com.lorvotra.model.RespCircleIndexListModel;

public class CircleIndexListTask extends AsyncTask {
    final CircleIndexActivity activity;
    ApiPacket response;

    public CircleIndexListTask(CircleIndexActivity activity){
        this.activity = activity;
    }

    protected Void sendListRequest(Integer... key) {
        ReqCircleIndexListModel request = new ReqCircleIndexListModel();
        response = ApiClient.getInstance(activity.context).sendModel(request);
        return null;
    }

    protected void handleResult(Void voidv) {
        // Always dismissed, to balance the showLoadingView in onPreExecute.
        this.activity.cacheManager.hideLoadingView();
        super.onPostExecute(voidv);
        // Code 1 with a successful packet parses and applies the list, and codes 0 and -1 toast
        // the server message. A failed packet under code 1, or any other code, ends without
        // feedback.
        int resultCode = AppStateManager.dispatchResult(response, true);
        if (1 == resultCode) {
            if (response.isSuccess()) {
                RespCircleIndexListModel resultModel = RespCircleIndexListModel.paresResp(response.getResponseBody());
                activity.applyCircleIndex(resultModel);
            }
        } else if (0 == resultCode) {
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == resultCode) {
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected Object doInBackground(Object[] integers) {
        return sendListRequest();
    }

    @Override
    protected void onPostExecute(Object aVoid) {
        handleResult((Void) aVoid);
    }

    @Override
    protected void onPreExecute() {
        this.activity.cacheManager.showLoadingView();
        super.onPreExecute();
    }
}
