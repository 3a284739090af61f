/*
 * Sends a friend operation for one user id in the background and reports the outcome on the UI
 * thread. onPreExecute shows the activity's progress indicator. doInBackground builds a
 * ReqOpFriendModel from opType and userId and sends it through the ApiClient instance.
 * onPostExecute hides the progress and classifies the reply with AppStateManager.dispatchResult.
 * It then either passes a parsed removal result to ContactActivity.handleDeleteResult or shows the
 * server message as a toast.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.im.ContactActivity;
import com.lorvotra.model.ReqOpFriendModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespReduceFriendModel;

public class ContactReduceFriendTask extends AsyncTask<Integer, Void, Void> {
    
    final ContactActivity activity;
    /**
     * Written on the worker thread and read in onPostExecute; AsyncTask runs those two steps in
     * that order.
     */
    ApiPacket response;
    /**
     * Only 0 has a handler for a successful reply; with any other value the request is sent but
     * success brings no UI change.
     */
    int opType = 0;
    String userId;

    public ContactReduceFriendTask(ContactActivity activity, String userId, int opType) {
        super();
        this.activity = activity;
        this.userId = userId;
        this.opType = opType;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        
        ReqOpFriendModel reqOpFriendModel = new ReqOpFriendModel(opType);
        reqOpFriendModel.setUserID(userId);
        ApiClient client = ApiClient.getInstance(activity.context);
        response = client.sendModel(reqOpFriendModel);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.dismissProgress();
        super.onPostExecute(result);
        // Codes 1, 0 and -1 each get a branch, and any other code falls through with no message.
        int resultCode = AppStateManager.dispatchResult(response, true);
        if (1 == resultCode) {
            if (response.isSuccess()) {

                Message msg = Message.obtain();
                if (opType == 0) {
                    // The reply is parsed only for opType 0, and the generic result is cast back
                    // to RespReduceFriendModel for the handler.
                    RespBaseModel removeUserModel = (RespBaseModel) RespReduceFriendModel.paresResp(response.getResponseBody());                        
                    ContactActivity.handleDeleteResult(activity, (RespReduceFriendModel)removeUserModel);
                }
            } else {
                Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                .show();
            }
        } else if (resultCode == 0) {
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                .show();
        } else if (-1 == resultCode) {
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG)
                .show();
        }
    
    }
        
    @Override
    protected void onPreExecute() {    
        activity.showProgress((String) null);
        super.onPreExecute();
    }

}
