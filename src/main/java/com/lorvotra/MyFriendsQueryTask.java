/*
 * Loads one page of friends for MyFriendsActivity off the UI thread. onPreExecute shows a progress
 * message. doInBackground sends a friend query of type 1 for the stored page and keeps the reply
 * in result. onQueryResult runs on the UI thread, closes the progress view and passes the parsed
 * list back to the activity.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.im.MyFriendsActivity;
import com.lorvotra.model.ReqQueryFriendModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespContactQueryFriendModel;

public class MyFriendsQueryTask extends AsyncTask<Integer, Void, Void> {

    /**
     * Assigned in the background step and read only in onQueryResult, after that step has
     * finished.
     */
    ApiPacket result;
    final MyFriendsActivity activity;
    /**
     * Page sent with the request; -1 is replaced by the constructor's value.
     */
    private int pageNo = -1;

    public MyFriendsQueryTask(MyFriendsActivity activity,int pageNO){
        this.activity = activity;
        this.pageNo = pageNO;
    }

    protected Void queryFriends(Integer... params) {
        ReqQueryFriendModel model = new ReqQueryFriendModel();
        model.setType(1);
        model.setPageNo(pageNo);
        result = ApiClient.getInstance(activity.context).sendModel(model);
        return null;
    }

    protected void onQueryResult(Void response) {

        activity.dismissProgress();

        super.onPostExecute(response);

        // Only code 1 with a successful packet updates the list; codes 0 and -1 toast the packet
        // message, and any other code is ignored.
        int r = AppStateManager.dispatchResult(result, true);

        if (1 == r) {
            if (result.isSuccess()) {
                RespBaseModel resp = RespContactQueryFriendModel.paresResp(result.getResponseBody());
                // Pages of 1 or lower ask for the list to be replaced; for example, page 3 gives
                // append true, which adds to the rows already shown.
                boolean append = pageNo <= 1 ? false : true;
                activity.onFriendListLoaded((RespContactQueryFriendModel) resp, append);
            }
        } else if (0 == r) {
            Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == r) {
            Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected Void doInBackground(Integer... integers){
        return queryFriends(integers);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onQueryResult(aVoid);
    }

    @Override
    protected void onPreExecute() {
        activity.showProgress(activity.context.getString(R.string.placeholder_loadingenv));
        super.onPreExecute();
    }
}
