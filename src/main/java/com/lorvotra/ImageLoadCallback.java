/*
 * Receives a loaded bitmap with file name, tag and index, or failure.
 */
package com.lorvotra;

import android.graphics.Bitmap;

public interface ImageLoadCallback
{
    void onLoaded(Bitmap bitmap, String fileName, Object tag, int index);

    void onLoadFailed();
}
