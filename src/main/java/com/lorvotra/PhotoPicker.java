/*
 * Gets an avatar image from the camera or gallery, fits it to outputWidth by outputHeight and
 * hands it to a PhotoPickerCallback. showPickerDialog offers the choices, takePhoto and
 * pickFromGallery start activities with request codes 12 and 11, and the host Activity must
 * forward its onActivityResult here. Those results go through onImageSelected, which stores the
 * fitted avatar and shows a confirmation dialog whose buttons call back into this object; request
 * 13 from pickImageAndCrop skips the confirmation. The context must be an Activity.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;

public class PhotoPicker
{
    /**
     * Source of the last image: a gallery content Uri or the camera temp file.
     */
    public Uri imageUri;
    /**
     * Fitted bitmap that ConfirmDialogClickListener delivers on confirm.
     */
    public Bitmap avatar;
    public String avatarFileName;
    public String dialogTitle = "请选择头像";
    Context context;
    Activity activity;
    PhotoPickerCallback callback;
    File tempFile;
    public int outputWidth, outputHeight;

    public PhotoPicker(Context context, PhotoPickerCallback callback)
    {
        this.context = context;
        this.callback = callback;

        activity = (Activity)context;

        String dateString = Logger.formatDate(new Date(), "yyyyMMddHHmmss");
        // A timestamped name gives each picker its own camera output file.
        tempFile = Logger.getStorageFile("phototemp/photo_temp_" + dateString + ".jpg", false, true, true);
        this.outputWidth = 128;
        this.outputHeight = 128;
    }

    /**
     * Center-crops src to the target aspect ratio, then draws the crop scaled into a new bitmap of
     * the target size. For 200x100 into 128x128, scaleWidth 1.5625 exceeds scaleHeight 0.78125, so
     * the crop is 100 wide starting at x 50, the rect 50,0 to 150,100. Equal ratios crop nothing,
     * and a source already at the target size is returned as is.
     */
    public static Bitmap fitBitmap(Context context, Bitmap src, int targetWidth, int targetHeight)
    {
        Matrix matrix = new Matrix();
        context.getResources().getDisplayMetrics();
        float scaleWidth = 1;
        float scaleHeight = 1;
        int width = src.getWidth();
        int height = src.getHeight();
        if(width == targetWidth && height == targetHeight) {
            return src;
        }
        scaleWidth = (float) width / targetWidth;
        scaleHeight = (float) height / targetHeight;
        int sureWidth = width;
        int sureHeight = height;
        int x = 0;
        int y = 0;
        if(scaleWidth > scaleHeight)
        {
            sureWidth = (int)(targetWidth * scaleHeight);
            x = (width - sureWidth) / 2;
        }
        else if(scaleHeight > scaleWidth)
        {
            sureHeight = (int)(targetHeight * scaleWidth);
            y = (height - sureHeight) / 2;
        }

        Logger.log("width=" + width + ",height=" + height + ",scaleWidth=" + scaleWidth + ",scaleHeight=" + scaleHeight + ",sureWidth=" + sureWidth + ",sureHeight=" + sureHeight);
        Rect srcRect2 = new Rect(x, y, sureWidth + x, sureHeight + y);
        Rect dstRect2 = new Rect(0, 0, targetWidth, targetHeight);

        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas1.drawBitmap(src, srcRect2, dstRect2, paint);

        return bitmap;
    }

    public void showPickerDialog()
    {
        // Choices are handled by PhotoPickerClickListener using the item ids given here.
        MessageDialog.create(context)
                .setMessageAndConfirm(dialogTitle)
                .setListMode(true)
                .addItem("拍照", 1, 1)
                .addItem("选择本地图片", 2, 1)
                .addSpace()
                .addItem("取消", 3, 2)
                .setListener(new PhotoPickerClickListener(this))
                .buildAndShow();
    }
    
    void pickFromGallery()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 11 is matched in onActivityResult, which reads the chosen Uri from the
        // returned data.
        activity.startActivityForResult(intent, 11);
    }
    
    void takePhoto()
    {
        try
        {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra("orientation", 0);
            // EXTRA_OUTPUT makes the camera write to tempFile, so request 12 decodes that file
            // rather than reading the result data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(intent, 12);
        }
        catch (ActivityNotFoundException ex)
        {
            // Shows a toast when no activity handles the capture intent.
            Toast.makeText(context, "没有找到储存目录", Toast.LENGTH_LONG).show();
        }
    }
    
    void onImageSelected(String fileName, Bitmap bitmap)
    {
        avatar = fitBitmap(context, bitmap, outputWidth, outputHeight);
        avatarFileName = fileName;
    
        ImageView imageView = new ImageView(context);
        // The preview is at least twice the output size in each direction.
        imageView.setMinimumWidth(outputWidth * 2);
        imageView.setMinimumHeight(outputHeight * 2);
        imageView.setPadding(0, 0, 0 ,0);
    
        imageView.setImageBitmap(avatar);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // Its ids 1, 2 and 3 go to ConfirmDialogClickListener, which cancels, reopens the picker
        // or delivers the avatar with fileName.
        MessageDialog.create(context)
                .setMessageAndConfirm("是否使用这张照片?")
                .setShowLine(true)
                .setCustomView(imageView, params)
                .setFirstButtonText("取消")
                .setSecondButtonText("重选")
                .setThirdButtonText("确定")
                .setListener(new ConfirmDialogClickListener(this, fileName)).buildAndShow();
    }

    /**
     * Returns true when a gallery or camera result reached onImageSelected; request 13, unknown
     * codes, a missing gallery file and any result code other than OK or canceled give false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        boolean result = false;
        // 0 is RESULT_CANCELED, so backing out of the camera or gallery reopens the choice dialog.
        if (resultCode == 0)
        {
            showPickerDialog();
        }
        else if (resultCode == activity.RESULT_OK)
        {
            result = true;
            if (requestCode == 11)
            {
                try
                {
                    Uri uri;
                    uri = data.getData();
                    imageUri = uri;
                    Bitmap bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
                    onImageSelected("select_image.jpg", bitmap);
                }
                catch (FileNotFoundException ex)
                {
                    ex.printStackTrace();
                    result = false;
                }
            }
            else
            {
                if (requestCode == 12)
                {
                    imageUri = Uri.fromFile(tempFile);
    
                    System.gc();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // An inSampleSize of 4 decodes the camera file at a quarter of its width and
                    // height, a sixteenth of the pixels.
                    options.inSampleSize = 4;
                    Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath(), options);
                    
                    onImageSelected("camera_image.jpg", bitmap);
                    
                }
                else if (requestCode == 13)
                {
                    try {
                        Uri uri;
                        uri = data.getData();
                        imageUri = uri;
                        Bitmap bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
                        avatar = fitBitmap(context, bitmap, outputWidth, outputHeight);
                        this.avatarFileName = "camera_image.jpg";
                        notifyCallback("camera_image.jpg", avatar);
                        // Request 13 notifies the callback directly, without confirmation, and
                        // still returns false.
                        result = false;
                    } catch (FileNotFoundException ex) {
                        ex.printStackTrace();
                        result = false;
                    }
                }
                else
                {
                    result = false;
                }
            }
            Logger.log("photohelper.uri=" + imageUri.toString());
        }
        return result;
    }

    /**
     * Starts a gallery pick with request 13, whose result is fitted and delivered without the
     * confirmation dialog.
     */
    public void pickImageAndCrop()
    {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_GET_CONTENT这个Action */
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(intent, 13);
    }

    /**
     * Both notifiers do nothing when no callback was given.
     */
    void notifyCallback(String fileName, Bitmap bitmap)
    {
        if(callback != null) {
            callback.onImageReady(fileName, bitmap);
        }
    }

    void notifyCancel()
    {
        if(callback != null)
        {
            callback.onCancel();
        }
    }
}
