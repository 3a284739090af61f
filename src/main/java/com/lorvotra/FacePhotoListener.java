/*
 * Reacts to the photo picker for temp_face. A cancel is only logged. A ready image logs its path
 * and the uploader's imageUri, then starts a FaceUploadTask that reads the avatar from
 * faceUploader.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.temp_face;

public class FacePhotoListener implements PhotoPickerCallback {

    final temp_face activity;

    public FacePhotoListener(temp_face activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

        Logger.log("photo cancel");
    }

    @Override
    public void onImageReady(String filePath, Bitmap bitmap) {

        Logger.log("photo done =" + filePath);

        // imageUri must be non-null here, because toString is called on it directly.
        Logger.log("photo uri=" + activity.faceUploader.imageUri.toString());

        FaceUploadTask task = new FaceUploadTask(activity);

        task.execute();
    }
}
