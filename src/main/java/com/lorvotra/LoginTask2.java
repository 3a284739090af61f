/*
 * Logs a user in from the splash screen and decides where the app goes next. doInBackground copies
 * the name and password into the given User and calls ApiClient.login. On success, onPostExecute
 * stores the parsed user in AppStateManager, on the device and in Constant, shows a welcome toast
 * and starts the upgrade check. On a failed login, on code -1 or with no network, it posts message
 * 1002 to the splash handler after 100 ms. It also finishes the activity in every one of those
 * cases except no network.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

class LoginTask2 extends AsyncTask<Integer, Void, Void> {
    final SplashActivity activity;

    /**
     * Filled by doInBackground and read by onPostExecute.
     */
    ApiPacket response;    
    
    User user;    
    String name = null;
    String password = null;

    public LoginTask2(SplashActivity activity, User user, String name, String password) {
        super();
        this.activity = activity;

        this.user = user;
        this.name = name;
        this.password = password;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        // This changes the caller's User object, so the credentials stay on it even when the login
        // fails.
        user.name = name;
        user.password = password;
        ApiClient client = ApiClient.getInstance(activity.context);
        response = client.login(user);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        activity.progressDialog.cancel();
        int resultCode = AppStateManager.dispatchResult(response, true);
        if (1 == resultCode) {
            if (response.isSuccess()) {
                // This local user shadows the field; from here on it is the user parsed from the
                // server reply, not the one passed in.
                User user = ResponseParser.parseUser(response.getResponseBody());
                AppStateManager.getInstance().setUser(user);

                // Any positive id sets userFee to 1 before saving; an id of zero or below keeps
                // the parsed value.
                if (user.userId > 0) {
                    user.userFee = 1;
                }
                user.saveuserfee(activity.context);
                user.save(activity.context);
                // Constant.user must be set before the toast below reads the title from it.
                Constant.user = user;
                Constant.version = ResponseParser.parseVersionInfo(response.getResponseBody());
                
                Logger.debug("faceurl=" + Constant.user.FaceUrl);

                String promptForLogin = activity.getResources().getString(R.string.login_ok);
                // login_ok is a format string, and the user's title fills its placeholder.
                promptForLogin = String.format(promptForLogin, Constant.user.title);
                Toast.makeText(activity.context, promptForLogin, Toast.LENGTH_LONG).show();

                AppStateManager.getInstance().cacheResponse(
                        ResponseParser.parseLoginResp(response.getResponseBody()));

                // The version info parsed into Constant.version above is what the check compares
                // against.
                UpdateChecker updateChecker = new UpdateChecker(activity.context);
                
                // The upgrade check gets this task back through ExitDialogListener.
                updateChecker.checkUpgrade(Constant.version, new ExitDialogListener(this));
            } else {
                Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
                // The message is posted with a 100 ms delay, then the activity finishes at once.
                // The no-network branch posts the same message but keeps the activity open.
                activity.handler.sendEmptyMessageDelayed(1002, 100);
                activity.finish();
            }
            
        } else if (resultCode == 0) {
            String no_net = activity.getResources().getString(R.string.nonetwork);
            Toast.makeText(activity.context, no_net, Toast.LENGTH_LONG).show();
            activity.handler.sendEmptyMessageDelayed(1002, 100);
        } else if (-1 == resultCode) {
            activity.handler.sendEmptyMessageDelayed(1002, 100);
            activity.finish();
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress(activity.context.getResources().getString(R.string.logining));
    }
}
