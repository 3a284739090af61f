/*
 * Loads one page of new-friend entries for NewFriendShowActivity off the UI thread. doInBackground
 * sends the query for the stored page and keeps the reply in result. onQueryResult parses it on
 * the UI thread and hands it to the activity. onPreExecute only calls super, so this task shows no
 * progress view and dismisses none.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.im.NewFriendShowActivity;
import com.lorvotra.model.ReqQueryFriendNewModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespQueryFriendNewModel;

public class NewFriendQueryTask extends AsyncTask<Integer, Void, Void> {

    ApiPacket result;
    final NewFriendShowActivity activity;
    String apiName = "QueryFriendNew";
    /**
     * The starting value 1 is replaced by the constructor's page.
     */
    int pageNo = 1;

    public NewFriendQueryTask(NewFriendShowActivity activity,int pageNo){
        this.activity = activity;
        this.pageNo = pageNo;
    }

    protected Void queryFriendsNew(Integer... params) {
        ReqQueryFriendNewModel model = new ReqQueryFriendNewModel();
        model.setPageNo(pageNo);
        result = ApiClient.getInstance(activity.context).sendModel(model);
        return null;
    }

    protected void onQueryResult(Void response) {

        super.onPostExecute(response);

        // Only code 1 with a successful packet reaches the activity; codes 0 and -1 toast the
        // packet message.
        int r = AppStateManager.dispatchResult(result, true);

        if (1 == r) {
            if (result.isSuccess()) {
                RespBaseModel resp = RespQueryFriendNewModel.paresResp(result.getResponseBody());
                // Page 1 or lower replaces the shown entries, while page 2 or higher gives append
                // true.
                boolean append = pageNo <= 1 ? false : true;
                activity.onFriendListLoaded((RespQueryFriendNewModel) resp, append);
            }
        } else if (0 == r) {
            Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == r) {
            Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected Void doInBackground(Integer... integers){
        return queryFriendsNew(integers);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onQueryResult(aVoid);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
