/*
 * Adds or removes a like on a picture off the main thread, then reports to the given handler.
 * onPreExecute shows the loading view, and doInBackground sends the request chosen by likeAction
 * and keeps the reply in response. onPostExecute hides the view and posts resultWhat, with the
 * picture id in arg1 when the reply parses.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.lorvotra.model.ReqAddPictureLikeModel;
import com.lorvotra.model.ReqBaseModel;
import com.lorvotra.model.ReqReducePictureLikeModel;
import com.lorvotra.model.RespLikeOptionModel;

public class PictureLikeTask extends AsyncTask {
    final ArticleDetailActivity activity;
    Handler handler;
    int resultWhat;
    int pictureId;
    ApiPacket response;
    /**
     * 0 selects the add-like request and 1 the reduce-like request; only these two values build a
     * request.
     */
    int likeAction = 0;
    /**
     * Holds the parsed reply after a success and decides whether arg1 is filled.
     */
    RespLikeOptionModel likeResult = null;

    public PictureLikeTask(ArticleDetailActivity activity, Handler handler, int resultWhat, int pictureId, int likeAction){
        this.activity = activity;
        this.handler = handler;
        this.resultWhat = resultWhat;
        this.pictureId = pictureId;
        this.likeAction = likeAction;
    }

    protected Void sendLikeRequest(Integer... key) {
        ReqBaseModel request = null;
        if(likeAction == 0){
            ReqAddPictureLikeModel model = new ReqAddPictureLikeModel();
            model.setPictureId(pictureId);
            request = model;
        } else if(1 == likeAction){
            ReqReducePictureLikeModel model = new ReqReducePictureLikeModel();
            model.setPictureId(pictureId);
            request = model;
        }
        response = ApiClient.getInstance(activity.context).sendModel(request);
        return null;
    }

    protected void handleResult(Void voidv) {
        // Dismissed first, whatever the outcome, to balance the showLoadingView in onPreExecute.
        this.activity.cacheManager.hideLoadingView();
        super.onPostExecute(voidv);
        int resultCode = AppStateManager.dispatchResult(response, true);
        if (1 == resultCode) {
            if (response.isSuccess()) {
                likeResult = (RespLikeOptionModel)RespLikeOptionModel.paresResp(response.getResponseBody());
                // A resultWhat of 0 or below sends no message.
                if (resultWhat > 0) {
                    Message msg = new Message();
                    msg.what = resultWhat;
                    // When parsing yields null the message still goes out with arg1 left at its
                    // default 0, so receivers get picture id 0.
                    if (null != likeResult) {
                        msg.arg1 = pictureId;
                    }
                    handler.sendMessage(msg);
                }
            } else {
                Toast.makeText(this.activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (0 == resultCode) {
            Toast.makeText(this.activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == resultCode) {
            Toast.makeText(this.activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected Object doInBackground(Object[] integers) {
        return sendLikeRequest();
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
