/*
 * Requests an SMS code for the device's imei in the background, then holds that thread for five
 * seconds. On the main thread it cancels progressDialog3, starts the activity's countdown timer,
 * and resets the submit button's text and clickability. Whether the request succeeded is only
 * logged.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.VerifyShortCodeActivity;

public class SendShortMessageTask extends AsyncTask<Integer, Integer, Void> {
    final VerifyShortCodeActivity activity;

    ApiPacket response;

    public SendShortMessageTask(VerifyShortCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        String imei = AppStateManager.getInstance().getImei();
        ApiClient apiclient = ApiClient.getInstance(activity.context4);
        response = apiclient.sendMobileNoCode(imei);
        try {
            // Because of this pause, onPostExecute runs at least five seconds after the request
            // returns; an interrupt cuts the pause short and is only printed.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        activity.progressDialog3.cancel();

        VerifyShortCodeActivity.getCountDownTimer(activity).start();
        VerifyShortCodeActivity.getSubmitButton(activity).setText(activity.getResources().getString(R.string.submit));
        VerifyShortCodeActivity.getSubmitButton(activity).setClickable(true);
        if (response.isSuccess()) {
            Logger.debug("hr=" + ResponseParser.parseWaitSecond(response.getResponseBody()));
        } else {
            Logger.debug("send short message failed!");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
