/*
 * Checks the entered phone with the server before registration. The loading view shows,
 * ApiClient.checkUserTitle runs in the background, and the loading view is hidden before the mode
 * is read. Only a successful mode-1 result moves on, opening RegisterAct and finishing the welcome
 * screen. A failed mode-1 result and modes 0 and -1 toast the packet's message.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.RegisterAct;
import com.lorvotra.activity.Welcome;

/**
 * 注册请求异步任务
 * 
 */
public class RegisterRequestTask extends AsyncTask<Integer, Integer, Void> {
    final Welcome welcome;
    /**
     * Passed unchanged to checkUserTitle.
     */
    String phone = null;

    ApiPacket response;

    public RegisterRequestTask(Welcome welcome, String phone) {
        this.welcome = welcome;
        this.phone = phone;
    }

    @Override
    protected Void doInBackground(Integer... iw) {
        ApiClient apiclient = ApiClient.getInstance(welcome.context);
        response = apiclient.checkUserTitle(phone);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        welcome.cacheManager.hideLoadingView();
        int mode = AppStateManager.dispatchResult(response, true);
        if (1 == mode) {
            if (response.isSuccess()) {
                Intent intent = new Intent();
                intent.setClass(welcome, RegisterAct.class);
                welcome.startActivity(intent);
                welcome.finish();
            } else {
                Toast.makeText(welcome.context, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (mode == 0) {
            Toast.makeText(welcome.context, response.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == mode) {
            Toast.makeText(welcome.context, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        welcome.cacheManager.showLoadingView();
    }
}
