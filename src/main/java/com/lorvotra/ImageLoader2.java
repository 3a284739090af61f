/*
 * Loads an image for a callback, from a cached file when present and by download otherwise.
 * startLoading stores the context, URL, name and callback and runs load on a new minimum-priority
 * thread; load posts an optional placeholder, works out the file path and either decodes the
 * existing file or starts a FileDownloadTask with this object as listener. Bitmaps reach the
 * callback through the handler, and the path and name of the current load live in fields that the
 * handler and onDownloadComplete read later.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;

import java.io.File;

public class ImageLoader2 implements DownloadListener2
{
    Context context;
    String sourceUrl;
    String sourceName;
    int targetWidth = 60, targetHeight = 60;
    int placeholderRes;
    boolean circle = true;
    ImageLoadCallback callback;
    public Object tag;
    public int index;
    public String fileName = "";
    public String filePath = "";
    /**
     * When non-empty it is used directly as the file path, and fileName is left unchanged.
     */
    public String localFilePath = "";
    String baseDir;
    Runnable loadRunnable = new LoadRunnable(this);
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread
     * constructing this loader; construct on the main thread for callbacks to run there.
     */
    public Handler handler = new ImageHandler(this);

    public ImageLoader2(boolean circle, int width, int height, int placeholderRes)
    {
        this.circle = circle;
        this.targetWidth = width;
        this.targetHeight = height;
        this.placeholderRes = placeholderRes;
        baseDir = "img1/";
    }

    /**
     * Draws a filled rounded rectangle with corner radius half the width, then draws the source
     * with SRC_IN so only pixels inside that shape remain; a 100x100 input yields a circle on a
     * transparent background.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap)
    {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final Rect dst = src;
        final RectF rectF = new RectF(src);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(color);
        canvas.drawRoundRect(rectF, bitmap.getWidth()/2, bitmap.getWidth()/2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /**
     * Scales src by the target-to-source ratio times a screen factor: screen height over 800 for
     * height, screen width over 480 for width. A 120x120 source with target 60x60 on a 720x1280
     * screen gets scaleHeight 0.5 x 1.6 and scaleWidth 0.5 x 1.5, giving 90x96. A zero target
     * height takes the height scale from the width ratio, and a zero target width copies the
     * height scale. The context must be an Activity.
     */
    public static Bitmap scaleBitmap(Context context, Bitmap src, int targetWidth, int targetHeight)
    {
        Matrix matrix = new Matrix();
        context.getResources().getDisplayMetrics();
        float scaleWidth = 1;
        float scaleHeight = 1;
        int screenHeight=((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
        int screenWidth=((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        float width = src.getWidth();
        float height = src.getHeight();
        if(targetHeight != 0) {
            scaleHeight = ((float) targetHeight / (float) height) * (screenHeight/800.0f);
        }
        else
        {
            scaleHeight = ((float) targetWidth / (float) width) * (screenWidth/480.0f);
        }
        if(targetWidth == 0)
        {
            scaleWidth = scaleHeight;
        }
        else
        {
            scaleWidth = ((float) targetWidth / (float) width) * (screenWidth/480.0f);
        }
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        Logger.log("width=" + width + ",height=" + height + ",targetHeight=" + targetHeight + ",targetWidth=" + targetWidth + ",scaleWidth=" + scaleWidth + ",scaleHeight=" + scaleHeight + ",resizeBmpWidth=" + result.getWidth() + ",resizeBmpHeight=" + result.getHeight());

        return result;
    }

    public void load()
    {
        //先发一个临时图标
        if(this.placeholderRes > 0) {
            // The placeholder goes through the handler like a real result, so the callback gets
            // onLoaded for it before the loaded image.
            Bitmap bitmapSrc = BitmapFactory.decodeResource(context.getResources(), placeholderRes);
            sendResult(bitmapSrc);
        }

        //将下载下来的图片载入到一个bitmap中 先判断在不在
        if(this.sourceUrl == null || this.sourceUrl.length() == 0)
        {
            // Without a URL only the placeholder is delivered.
            return;
        }
        File file;
        if(this.localFilePath.length() == 0) {
            File src = new File(sourceUrl);
            String fileName;
            // The cache name is baseDir plus the URL's last path segment, or plus sourceName when
            // it is non-empty; img1/ with .../pics/a.png gives img1/a.png. sourceName must be
            // non-null here.
            if(sourceName.length() == 0)
                fileName = baseDir + src.getName();
            else
                fileName = baseDir + sourceName;
            this.fileName = fileName;
            file = Logger.getStorageFile(fileName, true, false, true);
            filePath = file.toString();
        }
        else
        {
            filePath = this.localFilePath;
            file = new File(filePath);
        }
        if(!file.exists())
        {
            try
            {
                // This loader is the download listener, so a finished download arrives in
                // onDownloadComplete, which decodes filePath.
                FileDownloadTask task = new FileDownloadTask(filePath, this, sourceUrl, filePath, 0L);
                task.execute();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                onDownloadFailed("");
            }
        }
        else
        {
            // An existing file is decoded at once without downloading.
            onDownloadComplete(fileName);
        }
    }

    public void startLoading(Context context, String url, String name, ImageLoadCallback callback)
    {
        this.callback = callback;
        this.context = context;
        this.sourceUrl = url;
        this.sourceName = name;
        Thread loadThread = new Thread(loadRunnable);
        loadThread.setPriority(Thread.MIN_PRIORITY);
        loadThread.start();
    }

    void sendResult(Bitmap result)
    {
        Message msg = new Message();
        msg.obj = result;
        handler.sendMessage(msg);
    }

    public void setBaseDir(String baseDir)
    {
        this.baseDir = baseDir;
    }

    @Override
    public void onDownloadStart(String uri, long fileSize)
    {

    }

    @Override
    public void onProgress(String uri, long finishedSize, long totalSize)
    {

    }

    @Override
    public void onDownloadComplete(String file)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the stored filePath rather than the argument; a null decode result is still sent
        // and becomes onLoadFailed in the handler.
        Bitmap bitmapSrc = BitmapFactory.decodeFile(filePath);
        sendResult(bitmapSrc);
    }

    @Override
    public void onDownloadBegin(String url)
    {

    }

    @Override
    public void onDownloadFailed(String url)
    {
        // Calls the callback directly on the calling thread, not through the handler.
        if(callback != null) {
            callback.onLoadFailed();
        }
    }
}
