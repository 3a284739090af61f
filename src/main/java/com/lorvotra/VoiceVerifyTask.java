/*
 * Asks the server for voice verification by sending the command "GetVoiceVerify". On the main
 * thread it passes a successfully parsed response to VerifyShortCodeActivity.applyVoiceResponse.
 * Unlike the other tasks, it gates on the activity's cacheManager.dispatchResult, which returns a
 * boolean, and it shows no progress view.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.VerifyShortCodeActivity;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespVoiceVerifyModel;

public class VoiceVerifyTask extends AsyncTask<Integer, Integer, Void> {
    final VerifyShortCodeActivity activity;

    ApiPacket response;
    String tag = "GetVoiceVerify";

    public VoiceVerifyTask(VerifyShortCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        ApiClient apiclient = ApiClient.getInstance(activity.context4);
        response = apiclient.sendCommand(tag);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Parsing happens only when dispatchResult accepts the packet and it reports success;
        // otherwise this task shows nothing.
        if (activity.cacheManager.dispatchResult(response, false)) {
            if (response.isSuccess()) {
                // Any exception from parsing or applying the response is printed and not rethrown,
                // so it cannot escape onPostExecute.
                try {
                    RespBaseModel res = RespVoiceVerifyModel.paresResp(response.getResponseBody());
                    VerifyShortCodeActivity.applyVoiceResponse(activity, res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
