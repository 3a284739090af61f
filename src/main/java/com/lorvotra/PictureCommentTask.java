/*
 * Posts a comment on a picture. The loading view shows first, the request model is sent through
 * ApiClient off the main thread, and the loading view is hidden before the result is read. If the
 * activity's replyToId is positive, the comment targets that user; otherwise it is a plain
 * comment. A successful mode-1 response is parsed and sent to the given handler under the given
 * code. An unsuccessful mode-1 response and modes 0 and -1 toast the packet's message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.lorvotra.model.ReqPictureCommentModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespPictureCommentModel;

/**
 * send picture comment request
 * 
 */
public class PictureCommentTask extends AsyncTask<Integer, Integer, Void> {
    final ArticleDetailActivity activity;

    ApiPacket response;

    String content;

    int pictureId;

    Handler handler;

    /**
     * Zero or below means that no message is sent, even on success; -1 is the default.
     */
    int messageWhat = -1;

    public PictureCommentTask(ArticleDetailActivity activity, Handler handler, int messageWhat, String content, int pictureId) {
        this.activity = activity;
        this.handler = handler;
        this.messageWhat = messageWhat;
        this.content = content;
        this.pictureId = pictureId;
    }

    @Override
    protected Void doInBackground(Integer... iw) {
        ReqPictureCommentModel model = new ReqPictureCommentModel();
        model.setContent(content);
        model.setPictureId(pictureId);
        // replyToId is read when the background work runs, not when the task is built.
        if (activity.replyToId > 0) {
            model.setTargetUserID(activity.replyToId);
        }
        ApiClient apiclient = ApiClient.getInstance(activity.context);
        response = apiclient.sendModel(model);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.cacheManager.hideLoadingView();
        super.onPostExecute(result);

        int mode = AppStateManager.dispatchResult(response, true);
        if (1 == mode) {
            if (response.isSuccess()) {
                RespBaseModel res = RespPictureCommentModel.paresResp(response.getResponseBody());
                if (messageWhat > 0) {
                    Message msg = new Message();
                    msg.what = messageWhat;

                    msg.obj = res;
                    handler.sendMessage(msg);

                }
            } else {
                Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (mode == 0) {
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        } else if (-1 == mode) {
            Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPreExecute() {
        activity.cacheManager.showLoadingView();
        super.onPreExecute();
    }
}
