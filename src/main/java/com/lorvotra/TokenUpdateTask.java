/*
 * Sends a token update request off the main thread and reports failures afterwards. doInBackground
 * builds a ReqUpdateTokenModel from the token and stores the ApiClient response in result.
 * onPostExecute runs on the main thread and passes that result to AppStateManager.dispatchResult.
 * It shows the packet's message as a long toast for codes 0 and -1, and for code 1 when the packet
 * is not a success.
 */
package com.lorvotra;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.model.ReqUpdateTokenModel;
import com.lorvotra.util.baidupush.PushMessageReceiver;

public class TokenUpdateTask extends AsyncTask<Integer, Void, Void> {

    final PushMessageReceiver receiver;

    ApiPacket result;

    Context context;

    String token;

    public TokenUpdateTask(PushMessageReceiver receiver, Context context, String token){

        this.receiver = receiver;

        this.token = token;

        this.context = context;

    }

    protected Void doInBackground(Integer... params) {

        ReqUpdateTokenModel model = new ReqUpdateTokenModel();

        model.setToken(token);

        // AsyncTask makes this field write visible to onPostExecute; the integer params are not
        // read.
        this.result = ApiClient.getInstance(context).sendModel(model);

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);

        int result = AppStateManager.dispatchResult(this.result, true);

        if (1 == result) {
            if (this.result.isSuccess()) {

            } else {

                Toast.makeText(context, this.result.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        } else if (result == 0) {
            Toast.makeText(context, this.result.getMessage(),
                    Toast.LENGTH_LONG).show();
        } else if (-1 == result) {
            Toast.makeText(context, this.result.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

}
