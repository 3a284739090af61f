/*
 * Shows the user's face image with a round default picture, then starts an ImageLoader2 load of
 * the picture at Constant.user.FaceUrl under the "img4/" base directory, reporting to
 * FaceImageLoadListener. A tap on the image goes to FaceButtonListener, and the PhotoPicker
 * reports picked photos to a FacePhotoListener.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.lorvotra.FaceButtonListener;
import com.lorvotra.FaceImageLoadListener;
import com.lorvotra.FacePhotoListener;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.ImageLoader2;
import com.lorvotra.PhotoPicker;
import com.lorvotra.PhotoPickerCallback;
import com.lorvotra.R;
import com.lorvotra.model.Constant;

public class temp_face extends FullScreenBaseActivity
{
	public ImageView faceImage;
	public PhotoPicker faceUploader;

	/**
	 * Created when the activity object is constructed, before onCreate passes it to the
	 * PhotoPicker.
	 */
	PhotoPickerCallback uploadListener = new FacePhotoListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temp_face);

		faceUploader = new PhotoPicker(context, uploadListener);

		faceImage = (ImageView) findViewById(R.id.uploading_photo);
		faceImage.setClickable(true);
		faceImage.setOnClickListener(new FaceButtonListener(this));

		loadFaceImage();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only request codes 11 and 12 are passed to the picker; other results reach only the base
		// class.
		if (requestCode == 11
				|| requestCode == 12) {
			faceUploader.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void loadFaceImage()
	{
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_default_face);
		// The round default is shown first so the view has an image while the remote load runs.
		faceImage.setImageBitmap(ImageLoader2.toRoundBitmap(bitmap));

		ImageLoader2 imageLoader = new ImageLoader2(false,
				0, 0, 0);
		imageLoader.setBaseDir("img4/");
		imageLoader.startLoading(context, Constant.user.FaceUrl, "", new FaceImageLoadListener(this));
	}
}
