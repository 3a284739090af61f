/*
 * Completes registration on the short-code screen. onPreExecute shows a progress dialog and
 * toggles the keyboard. ApiClient.register then sends a user built from AppStateManager values
 * along with the activity's shortCodeNo. On a successful mode-1 result, the parsed user and
 * version go into AppStateManager, Constant and saved storage, and the imei and channel id are
 * written to "info.out". The login response is then cached and TabMainActivity replaces this
 * screen. Other outcomes toast the packet's message and keep the screen open.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lorvotra.activity.VerifyShortCodeActivity;
import com.lorvotra.model.Constant;
import com.lorvotra.model.PrivateModel;
import com.lorvotra.model.User;

public class RegisterUserTask extends AsyncTask<Integer, Integer, Void> {
    final VerifyShortCodeActivity activity;

    ApiPacket response;
    String postcode = null;

    public RegisterUserTask(VerifyShortCodeActivity activity, String postcode) {
        this.activity = activity;
        this.postcode = postcode;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        ApiClient apiclient = ApiClient.getInstance(activity.context4);
        response = apiclient.register(buildUser(), activity.shortCodeNo);
        return null;
    }

    /**
     * Fills the user from stored app state: title from the app key, both name and phone from the
     * imei, password from the channel id, plus the postcode given to the constructor.
     */
    private User buildUser() {
        AppStateManager stateManager = AppStateManager.getInstance();
        User user = new User();
        user.title = stateManager.getAppKey();
        user.name = stateManager.getImei();
        user.phone = stateManager.getImei();
        user.password = stateManager.getChannelId();
        user.postcode = postcode;
        return user;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        activity.dismissProgress();
        int mode = AppStateManager.dispatchResult(response, true);

        if (1 == mode) {
            if (response.isSuccess()) {
                User user = ResponseParser.parseUser(response.getResponseBody());
                AppStateManager.getInstance().setUser(user);
                // As in auto-login, a positive id sets userFee to 1 before saveuserfee and save
                // store the user.
                if (user.userId > 0) {
                    user.userFee = 1;
                }
                user.saveuserfee(activity.context4);
                user.save(activity.context4);
                Constant.user = user;
                Constant.version = ResponseParser.parseVersionInfo(response.getResponseBody());

                Toast.makeText(activity.context4, Constant.user.title, Toast.LENGTH_LONG).show();

                PrivateModel priModel = new PrivateModel();
                priModel.setUserName(AppStateManager.getInstance().getImei());
                priModel.setPassword(AppStateManager.getInstance().getChannelId());
                Logger.writeObject(activity.context4, "info.out", priModel);

                AppStateManager.getInstance().cacheResponse(
                        ResponseParser.parseLoginResp(response.getResponseBody()));

                Intent intent = new Intent();
                intent.setClass(activity, TabMainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity.context4, response.getMessage(), Toast.LENGTH_LONG).show();
            }

        } else if (mode == 0) {
            Toast.makeText(activity.context4, response.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == mode) {
            Toast.makeText(activity.context4, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress(activity.getResources().getString(R.string.handling));

        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(VerifyShortCodeActivity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current visibility rather than only hiding it;
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open showing.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
