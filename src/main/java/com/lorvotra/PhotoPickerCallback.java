/*
 * Receives the fitted image with its file name, or a cancel.
 */
package com.lorvotra;

import android.graphics.Bitmap;

public interface PhotoPickerCallback
{
    void onImageReady(String fileName, Bitmap bitmap);

    void onCancel();
}
