/*
 * Queries one page of day-grouped pictures off the main thread and feeds the result to the
 * activity. The constructor fixes the page number and a loadWhat code, and the loading view is
 * shown and hidden only for codes 2 and 3. doInBackground stores the reply in the response field.
 * After a successful parse the code is posted to the supplied handler.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.FriendDynamicActivity;
import com.lorvotra.model.ReqQueryPictureModel;
import com.lorvotra.model.RespQueryPictureTACircleModel;

public class FriendDynamicQueryTask extends AsyncTask {
    final FriendDynamicActivity activity;
    Handler handler;
    private String userId = null;

    /**
     * Page numbers above 1 are applied with append set, so page 2 gives append true; page 1 or
     * below gives false.
     */
    private int pageNo = -1;
    /**
     * Also the message code posted after success; 0 or below posts nothing.
     */
    int loadWhat = -1;
    ApiPacket response;

    public FriendDynamicQueryTask(FriendDynamicActivity activity, Handler handler, String userId, int pageNo, int loadWhat){
        this.activity = activity;
        this.handler = handler;
        this.userId = userId;
        this.pageNo = pageNo;
        this.loadWhat = loadWhat;
    }

    protected Void sendQueryRequest(Integer... key) {
        ReqQueryPictureModel request = new ReqQueryPictureModel();
        request.setPageNo(pageNo);
        request.setQueryTime(this.activity.queryTime);
        request.setReqType(1);
        request.setGroup("Day");
        request.setIsAuto("1");
        // The user filter comes from the activity, not the userId field, and is sent only when
        // non-empty; the field is used only when parsing the reply.
        if(StringUtils.isNotEmpty(FriendDynamicActivity.getUserId(this.activity))){
            request.setUserId(Long.parseLong(FriendDynamicActivity.getUserId(this.activity)));
        }
        response = ApiClient.getInstance(activity.context).sendModel(request);
        return null;
    }

    protected void handleResult(Void voidv) {
        if(2 == loadWhat || 3 == loadWhat){
            this.activity.cacheManager.hideLoadingView();
        }
        super.onPostExecute(voidv);
        int resultCode = AppStateManager.dispatchResult(response, true);
        // A failed packet under code 1 neither toasts nor posts a message.
        if (1 == resultCode) {
            if (response.isSuccess()) {
                RespQueryPictureTACircleModel resultModel = (RespQueryPictureTACircleModel)RespQueryPictureTACircleModel.paresQueryPictureResp(response.getResponseBody(), this.userId);
                boolean append = false;
                if(pageNo > 1){
                    append = true;
                }
                activity.onQueryResult(resultModel, append);
                // The message carries only the code; the parsed model has already reached the
                // activity through onQueryResult.
                if (loadWhat > 0) {
                    Message msg = new Message();
                    msg.what = loadWhat;
                    handler.sendMessage(msg);
                }
            }
        } else if (0 == resultCode) {
            Toast.makeText(this.activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == resultCode) {
            Toast.makeText(this.activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected Object doInBackground(Object[] integers) {
       return sendQueryRequest((Integer[]) integers);
    }

    @Override
    protected void onPostExecute(Object aVoid) {
        handleResult((Void) aVoid);
    }

    @Override
    protected void onPreExecute() {
        if(2 == loadWhat || 3 == loadWhat){
            this.activity.cacheManager.showLoadingView();
        }
        super.onPreExecute();
    }
}
