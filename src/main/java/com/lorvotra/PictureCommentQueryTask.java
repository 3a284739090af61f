/*
 * Loads one page of comments for a picture off the main thread and posts the parsed reply to the
 * given handler. onPreExecute shows the loading view, and doInBackground sends the request and
 * keeps the reply in the response field. onPostExecute hides the view, checks the dispatched
 * result code and sends a message carrying the model.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.lorvotra.model.ReqQueryPictureCommentModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespQueryPictureCommentModel;

public class PictureCommentQueryTask extends AsyncTask {
    final ArticleDetailActivity activity;
    Handler handler;
    int resultWhat;
    /**
     * Page and query time come from the constructor; a null or empty query time is left out of the
     * request.
     */
    int pageNo = 1;
    String queryTime = null;
    int pictureId = 0;
    ApiPacket response;

    public PictureCommentQueryTask(ArticleDetailActivity activity, Handler handler, int resultWhat, int pictureId, int pageNo, String queryTime){
        this.activity = activity;
        this.handler = handler;
        this.resultWhat = resultWhat;

        this.pictureId = pictureId;
        this.pageNo = pageNo;
        this.queryTime = queryTime;
    }

    protected Void sendQueryRequest(Integer... key) {
        ReqQueryPictureCommentModel model = new ReqQueryPictureCommentModel();
        model.setPictureId(pictureId);
        model.setPageNo(pageNo);
        if(StringUtils.isNotEmpty(queryTime)){
            model.setQueryTime(queryTime);
        }
        response = ApiClient.getInstance(activity.context).sendModel(model);
        return null;
    }

    protected void handleResult(Void voidv) {
        // Always dismissed, to balance the showLoadingView in onPreExecute.
        this.activity.cacheManager.hideLoadingView();
        super.onPostExecute(voidv);
        int resultCode = AppStateManager.dispatchResult(response, true);
        // Codes 0 and -1 toast the server message; a failed packet under code 1 ends without
        // feedback.
        if (1 == resultCode) {
            if (response.isSuccess()) {
                RespBaseModel resultModel = RespQueryPictureCommentModel.paresResp(response.getResponseBody());
                // The model rides in obj under resultWhat; a resultWhat of 0 or below drops the
                // result without any message.
                if (resultWhat > 0) {
                    // Message.obtain reuses a pooled message instead of allocating a new one.
                    Message msg = Message.obtain();
                    msg.what = resultWhat;
                    msg.obj = resultModel;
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
        return sendQueryRequest();
    }

    @Override
    protected void onPostExecute(Object aVoid) {
        handleResult((Void) aVoid);
    }

    @Override
    protected void onPreExecute() {
        this.activity.cacheManager.showLoadingView();
        super.onPreExecute();
    }
}
