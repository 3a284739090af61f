/*
 * Prepares to share a picture. In the background it loads the picture's small image through
 * ImageLoader, saves it under "artphototemp/" named after the URL's file name, and then requests
 * the picture's share description. On the main thread the loading view is hidden, and a successful
 * mode-1 response is parsed and posted to the handler with the given code and arg. An unsuccessful
 * mode-1 response shows nothing, and modes 0 and -1 toast the packet's message.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.ArticleDetailActivity;
import com.lorvotra.model.ReqGetShareDescModel;
import com.lorvotra.model.RespGetShareDescModel;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Share function related
 * 
 */
public class ShareDescTask extends AsyncTask<Integer, Integer, Void> {
    final ArticleDetailActivity activity;

    ApiPacket response;
    PhotoDetail picture = null;
    Handler handler;
    int messageWhat = -1;

    /**
     * Sent as arg1 of the result message; the detail page passes the article id here.
     */
    int messageArg = -1;

    public ShareDescTask(ArticleDetailActivity activity, Handler handler,
                         PhotoDetail picture, int messageWhat, int messageArg) {
        this.activity = activity;
        this.handler = handler;
        this.picture = picture;
        this.messageWhat = messageWhat;
        this.messageArg = messageArg;
    }

    @Override
    protected Void doInBackground(Integer... iw) {
        String url = FileUtils.getFileNameOrNull(picture.getSmallUrl());
        String dirPath = "artphototemp/";
        // loadImageSync blocks this background thread until the image loads or fails, so the share
        // request goes out only after the save attempt.
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(picture.getSmallUrl());
        Logger.saveBitmap(url, dirPath, bitmap);

        ReqGetShareDescModel model = new ReqGetShareDescModel();
        model.setPictureId(picture.getPhotoId());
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
                RespGetShareDescModel res = RespGetShareDescModel.paresResp(response.getResponseBody());
                // A code of zero or below suppresses the message.
                if (messageWhat > 0) {
                    Message msg = Message.obtain();
                    msg.what = messageWhat;
                    msg.arg1 = messageArg;
                    msg.obj = res;
                    handler.sendMessage(msg);
                }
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
