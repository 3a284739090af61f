/*
 * Sends an add-friend request off the UI thread, then reports the outcome on the UI thread.
 * sendRequest, run from doInBackground, builds the request model and stores the client's reply in
 * the response field. onPostExecute then reads that field, so the response is handed between the
 * two threads in that order. The outcome decides, through the adapter, whether the hidden action
 * view comes back.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.model.ReqAddFriendModel;

class AddFriendTask extends AsyncTask<Integer, Integer, Void> {
    final FriendListAdapter adapter;
    ApiPacket             response;
    int                     friendId = 0;

    public AddFriendTask(FriendListAdapter adapter, View view, int friendId) {
        this.adapter = adapter;
        this.friendId = friendId;
        this.anchorView = view;

    }

    /**
     * The action view hidden by the click listener; the adapter shows it again when the request
     * fails.
     */
    View anchorView;

    @Override
    protected Void doInBackground(Integer... params) {

        return sendRequest(params);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void onPostExecute(Void result) {
        handleResult(result);
    }

    protected Void sendRequest(Integer... pairs) {

        ReqAddFriendModel model = new ReqAddFriendModel();
        model.setFriendNewId(friendId);

        // The reply is kept in a field because doInBackground returns null; handleResult reads the
        // field after the background step has finished.
        response = ApiClient.getInstance(adapter.context).sendModel(model);

        return null;
    }

    protected void handleResult(Void result) {
        super.onPostExecute(result);

        boolean success = true;
        // dispatchResult sorts the reply into a code. For 1, the reply's own success flag decides.
        // For 0 and -1, the server message is shown as a toast and the request counts as failed.
        // Any other code fails without a toast.
        int code = AppStateManager.dispatchResult(response, true);
        if (1 == code) {
            success = response.isSuccess();
        } else if (code == 0) {
            Toast.makeText(adapter.context,
                    response.getMessage(),
                    Toast.LENGTH_LONG)
                    .show();
            success = false;
        } else {
            if (-1 == code) {
                Toast.makeText(adapter.context,
                        response.getMessage(),
                        Toast.LENGTH_LONG)
                        .show();
            }
            // A failed result makes showView set the anchor view back to VISIBLE so the user can
            // try again.
            success = false;
        }

        // show the action again if the request did not succeed
        adapter.showView(anchorView, success);

    }
}
