/*
 * Sends the SignIn command for RegDailyActivity off the UI thread. onPreExecute shows progress.
 * onSignInResult closes it, then reports the outcome: a successful reply calls the activity's
 * static onSignedIn and toasts the content of the reply. All other handled outcomes toast the
 * packet message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.im.RegDailyActivity;
import com.lorvotra.model.RespDoUserSignInModel;

public class SignInTask extends AsyncTask<Integer, Void, Void> {

    ApiPacket result;

    final RegDailyActivity activity;

    public SignInTask(RegDailyActivity activity){
        this.activity = activity;
    }

    protected Void doSignIn(Integer... params) {
        result = ApiClient.getInstance(activity.context).sendCommand("SignIn");
        return null;
    }

    protected void onSignInResult(Void response){
        activity.dismissProgress();

        super.onPostExecute(response);

        // Codes 1, 0 and -1 are handled; any other code produces no toast.
        int r = AppStateManager.dispatchResult(result,true);

        if(1 == r){
            if (result.isSuccess()){
                RespDoUserSignInModel resp = RespDoUserSignInModel.paresResp(result.getResponseBody());
                RegDailyActivity.onSignedIn(activity);
                Toast.makeText(activity.context,resp.getContent(),Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(activity.context,result.getMessage(),Toast.LENGTH_LONG).show();
            }
        }else if (0 == r){
            Toast.makeText(activity.context,result.getMessage(),Toast.LENGTH_LONG).show();
        }else if (-1 == r){
            Toast.makeText(activity.context,result.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected Void doInBackground(Integer... integers){
        return doSignIn(integers);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onSignInResult(aVoid);
    }

    @Override
    protected void onPreExecute(){
        activity.showProgress(activity.context.getString(R.string.placeholder_loadingenv));
        super.onPreExecute();
    }
}
