/*
 * Loads one page of friends for ContactActivity off the UI thread. onPreExecute shows a progress
 * message. doInBackground sends a friend query of type 1 for the stored page and keeps the reply
 * in result. onPostExecute then runs onQueryResult on the UI thread, which closes the progress
 * view and hands the parsed list back to the activity.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.im.ContactActivity;
import com.lorvotra.model.ReqQueryFriendModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespContactQueryFriendModel;

public class ContactFriendsTask extends AsyncTask<Integer, Void, Void> {

    /**
     * Written in the background step and read only afterwards in onQueryResult, so it stays null
     * until doInBackground has run.
     */
    ApiPacket result;
    final ContactActivity activity;
    /**
     * Page sent with the query; it stays -1 only until the constructor replaces it.
     */
    private int pageNo = -1;

    public ContactFriendsTask(ContactActivity activity,int pageNO){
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

        // The branches below act on the codes 1, 0 and -1 only; 0 and -1 both toast the packet
        // message, and any other code does nothing more.
        int r = AppStateManager.dispatchResult(result, true);

        if (1 == r) {
            if (result.isSuccess()) {
                RespBaseModel resp = RespContactQueryFriendModel.paresResp(result.getResponseBody());
                // A page of 1 or lower asks the activity to replace its list; for example, page 2
                // gives append true.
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
