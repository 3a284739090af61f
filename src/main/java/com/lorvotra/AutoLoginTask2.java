/*
 * Performs auto-login for the welcome screen. A progress dialog shows first, ApiClient.autoLogin
 * runs off the main thread, and onPostExecute cancels the dialog before
 * AppStateManager.dispatchResult classifies the packet into a mode. For mode 1 with success, the
 * parsed user and version go into AppStateManager, Constant and saved storage, a welcome toast
 * shows, the login response is cached, and an upgrade check hands control to AutoLoginCallback. A
 * failed packet toasts its message and closes the screen, mode 0 shows an offline message, and
 * mode -1 closes the screen.
 */
package com.lorvotra;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.Welcome;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

/**
 * 自动登录异步任务
 * 
 */
public class AutoLoginTask2 extends AsyncTask<Integer, Integer, Void> {
    final Welcome welcome;

    /**
     * Written in doInBackground and read only in onPostExecute, which AsyncTask runs afterwards on
     * the main thread.
     */
    ApiPacket response;

    public AutoLoginTask2(Welcome welcome) {
        this.welcome = welcome;
    }

    @Override
    protected Void doInBackground(Integer... iw) {
        ApiClient apiclient = ApiClient.getInstance(welcome.context);
        response = apiclient.autoLogin();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        welcome.progressDialog.cancel();
        int mode = AppStateManager.dispatchResult(response, true);
        if (1 == mode) {
            if (response.isSuccess()) {
                User user = ResponseParser.parseUser(response.getResponseBody());
                AppStateManager.getInstance().setUser(user);
                // A positive user id sets userFee to 1 before saving; otherwise the parsed value
                // is kept.
                if (user.userId > 0) {
                    user.userFee = 1;
                }
                user.saveuserfee(welcome.context);
                user.save(welcome.context);
                Constant.user = user;
                Constant.version = ResponseParser.parseVersionInfo(response.getResponseBody());
                Logger.debug("faceurl=" + Constant.user.FaceUrl);
                String format = welcome.getResources().getString(R.string.welcome_login);
                String welcomeInfo = String.format(format, Constant.user.title);
                Toast.makeText(welcome.context, welcomeInfo, Toast.LENGTH_LONG).show();
                AppStateManager.getInstance().cacheResponse(
                        ResponseParser.parseLoginResp(response.getResponseBody()));
                UpdateChecker checker = new UpdateChecker(welcome.context);
                checker.checkUpgrade(Constant.version, new AutoLoginCallback(this));
            } else {
                Toast.makeText(welcome.context, response.getMessage(), Toast.LENGTH_LONG).show();
                welcome.finish();
            }
        } else if (mode == 0) {
            Resources resources = welcome.getResources();
            Toast.makeText(welcome.context, resources.getString(R.string.no_online), Toast.LENGTH_LONG).show();
        } else if (-1 == mode) {
            welcome.finish();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        welcome.showProgress(welcome.context.getResources().getString(R.string.transform));
    }
}
