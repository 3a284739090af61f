/*
 * Receives the image loader results for temp_face: a loaded bitmap is passed through
 * ImageLoader2.toRoundBitmap and shown in faceImage, while a failure changes nothing.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.temp_face;

public class FaceImageLoadListener implements ImageLoadCallback {

    final temp_face activity;

    public FaceImageLoadListener(temp_face activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onLoaded(Bitmap bitmap, String url, Object tag,int differ) {
        Bitmap roundBitmap = ImageLoader2.toRoundBitmap(bitmap);
        activity.faceImage.setImageBitmap(roundBitmap);
    }
}
