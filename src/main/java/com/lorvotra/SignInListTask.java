/*
 * Fetches the user's sign-in list for RegDailyActivity off the UI thread. onPreExecute shows
 * progress. doInBackground sends the ListUserSignIn command. onSignInListResult parses a
 * successful reply, passes it to the activity's static onSignInResult and then closes the progress
 * view.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.im.RegDailyActivity;
import com.lorvotra.model.RespUserSignInModel;

public class SignInListTask extends AsyncTask<Integer, Void, Void> {

    ApiPacket result;

    final RegDailyActivity activity;

    /**
     * The code argument is only printed and is not kept.
     */
    public SignInListTask(RegDailyActivity activity, String code){
        this.activity = activity;
        System.out.println(code);
    }

    protected Void loadSignInList(Integer... params) {
        result = ApiClient.getInstance(activity.context).sendCommand("ListUserSignIn");
        return null;
    }

    protected void onSignInListResult(Void response){
        super.onPostExecute(response);

        // Codes 0 and -1 toast the packet message; code 1 with a failed packet shows nothing.
        int r = AppStateManager.dispatchResult(result,true);

        if(1 == r){
            if (result.isSuccess()){
                RespUserSignInModel resp = RespUserSignInModel.paresResp(result.getResponseBody());
                RegDailyActivity.onSignInResult(activity, resp);
            }
        }else if (0 == r){
            Toast.makeText(activity.context,result.getMessage(),Toast.LENGTH_LONG).show();
        }else if (-1 == r){
            Toast.makeText(activity.context,result.getMessage(),Toast.LENGTH_LONG).show();
        }

        // Runs after every branch, including codes outside 1, 0 and -1, so the progress view
        // always closes.
        activity.dismissProgress();
    }

    @Override
    protected Void doInBackground(Integer... integers){
        return loadSignInList(integers);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onSignInListResult(aVoid);
    }

    @Override
    protected void onPreExecute(){

        activity.showProgress(activity.context.getString(R.string.placeholder_loadingenv));
        super.onPreExecute();
    }
}
