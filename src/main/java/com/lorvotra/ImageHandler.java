/*
 * Delivers ImageLoader2 results on the thread whose Looper it was created on: a non-null bitmap
 * goes to onLoaded, resized by scaleBitmap first when circle is set, and a null bitmap goes to
 * onLoadFailed.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class ImageHandler extends Handler
{
    final ImageLoader2 owner;

    ImageHandler(ImageLoader2 owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg)
    {
        Bitmap result = (Bitmap)msg.obj;
        // With no callback the message is dropped; file name, tag and index are read from the
        // loader when the message is handled.
        if(this.owner.callback != null)
        {
            if(result != null) {
                if(this.owner.circle == true) {
                    result = owner.scaleBitmap(owner.context, result, owner.targetWidth, owner.targetHeight);
                    this.owner.callback.onLoaded(result, owner.fileName, this.owner.tag, this.owner.index);
                }
                else {
                    this.owner.callback.onLoaded(result, owner.fileName, this.owner.tag, this.owner.index);
                }
            }
            else
            {
                this.owner.callback.onLoadFailed();
            }
        }

        super.handleMessage(msg);
    }
}
