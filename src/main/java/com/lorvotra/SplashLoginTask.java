/*
 * Runs the automatic login on a worker thread while the splash screen shows a progress dialog,
 * then handles the outcome on the UI thread. doInBackground stores the ApiPacket in loginResult,
 * and onPostExecute reads it after cancelling the dialog. On success, the response is parsed into
 * a User, which is stored in the app state and in Constant, and an upgrade check follows. Other
 * outcomes show a message, and some close the activity.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

class SplashLoginTask extends AsyncTask<Integer, Integer, Void> {
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs these two in that order.
     */
    ApiPacket loginResult;
    final SplashActivity activity;

    public SplashLoginTask(SplashActivity splashActivity) {
        super();
        activity = splashActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress(activity.context.getResources().getString(R.string.splash_login_tip));
    }

    @Override
    protected Void doInBackground(Integer... params) {
        loginResult = ApiClient.getInstance(activity.context).autoLogin();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        activity.progressDialog.cancel();
        // Only the codes 1, 0 and -1 are handled; any other value leaves the activity as it is.
        int i = AppStateManager.dispatchResult(loginResult, true);
        if (1 == i) {
            if (loginResult.isSuccess()) {
                User user = ResponseParser.parseUser(loginResult.getResponseBody());
                AppStateManager.getInstance().setUser(user);
                // Sets userFee to 1 only for a positive user id; otherwise userFee keeps whatever
                // parseUser produced.
                if (user.userId > 0) {
                    user.userFee = 1;
                }
                // Saves the fee first, then the whole user, both through the activity context.
                user.saveuserfee(activity.context);
                user.save(activity.context);
                Constant.user = user;

                Constant.version = ResponseParser.parseVersionInfo(loginResult.getResponseBody());
                Logger.debug("faceurl=" + Constant.user.FaceUrl);
                Toast
                        .makeText(
                                activity.context,
                                String.format(activity.getResources().getString(R.string.disbleusetxt),
                                        Constant.user.title), Toast.LENGTH_LONG).show();
                
                AppStateManager.getInstance().cacheResponse(ResponseParser.parseLoginResp(loginResult.getResponseBody()));
                // Runs after Constant.version is assigned, so the check uses the version just
                // parsed.
                new UpdateChecker(activity.context).checkUpgrade(Constant.version, new UpdateCallback(this));
            } else {
                Toast.makeText(activity.context, loginResult.getMessage(), Toast.LENGTH_LONG).show();
                activity.finish();
            }
        } else if (0 == i) {
            // With code 0 the activity stays open after the message.
            Toast.makeText(activity.context, activity.getResources().getString(R.string.can_not_connect),
                    Toast.LENGTH_LONG).show();
        } else if (-1 == i) {
            activity.finish();
        }
    }
}
