/*
 * Uploads the picked avatar for temp_face and, on success, saves it locally and records it on the
 * stored user. onPreExecute shows the loading view. doInBackground encodes faceUploader.avatar and
 * sends it. onPostExecute runs onUploadResult on the UI thread. The avatar bitmap and its file
 * name must be set on faceUploader before execute is called.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lorvotra.activity.temp_face;
import com.lorvotra.model.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class FaceUploadTask extends AsyncTask<Integer, Void, Void> {

    /**
     * Set in the background step and read only after it, in onUploadResult.
     */
    ApiPacket result;

    final temp_face activity;

    FaceUploadTask(temp_face activity) {
        this.activity = activity;
    }

    protected Void uploadFace(Integer... params) {

        ByteArrayOutputStream os  = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The bytes are sent as Base64
        // under the name "Face" with the picked file's name.
        activity.faceUploader.avatar.compress(Bitmap.CompressFormat.PNG,100,os);

        String s = Base64Encoder.encode(os.toByteArray());

        result = ApiClient.getInstance(activity.context).
                uploadFace(s, "Face", activity.faceUploader.avatarFileName);

        return null;
    }


    protected void onUploadResult(Void response) {

        super.onPostExecute(response);

        // Dismissed before dispatchResult so loading closes whatever the outcome.
        activity.cacheManager.hideLoadingView();

        // When dispatchResult returns false, handling stops with no message here; otherwise a
        // success saves the face and a failure shows the packet message in a dialog.
        if (activity.cacheManager.dispatchResult(result, false)) {
            if (result.isSuccess()) {
                try {

                    String filePath = "img4/face.jpg";

                    // Writes the same avatar again, this time as JPEG at full quality, to the
                    // relative path img4/face.jpg.
                    File newFile = Logger.getFile(filePath,false,true,true);

                    FileOutputStream fos = new FileOutputStream(newFile);
                    activity.faceUploader.avatar.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                    fos.close();

                    // FaceUrl is built from a fixed prefix plus the same relative path and saved
                    // before the image view is reloaded.
                    Constant.user.FaceUrl = "http://xxxxx/" + filePath;
                    Constant.user.save(activity.context);

                    activity.loadFaceImage();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                MessageDialog.create(activity.context).
                        setMessageAndConfirm(result.getMessage()).
                        buildAndShow();
            }
        }
    }


    @Override
    protected Void doInBackground(Integer... integers) {
        return uploadFace(integers);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onUploadResult(aVoid);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.cacheManager.showLoadingView();
    }
}
