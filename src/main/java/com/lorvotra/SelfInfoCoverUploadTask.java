/*
 * Uploads the activity's photo bitmap as the user's cover image, then caches it and sets the
 * user's cover URL to a fixed path ending in img4/cover.jpg. onPreExecute shows a save notice, and
 * the background step JPEG-encodes the bitmap, Base64-encodes it and sends it with the "Cover"
 * type and selectedImageName, storing the reply in result. onPostExecute dismisses the notice. A
 * successful reply leads to writing img4/cover.jpg, saving the user and refreshing the cover
 * background, and a failed reply is shown in a message dialog.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.model.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class SelfInfoCoverUploadTask extends
		AsyncTask<Integer, Void, Void> {

	final SelfInfoActivity activity;
	ApiPacket result;

	SelfInfoCoverUploadTask(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showProgress(activity.context.getResources().getString(
				R.string.notice_save));
	}

	protected Void uploadCover(Integer... params) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The upload sends a quality-50 copy, while the file cached after success is quality 100;
		// both are read from getPhotoBitmap at different times.
		SelfInfoActivity.getPhotoBitmap(activity).compress(
				Bitmap.CompressFormat.JPEG, 50, baos);
		byte[] imgBytes = baos.toByteArray();

		String faceBase64String = Base64Encoder.encode(imgBytes);

		result = ApiClient.getInstance(activity.context).uploadFace(
				faceBase64String, "Cover", activity.selectedImageName);

		return null;
	}

	protected void onUploadFinished(Void v) {
		super.onPostExecute(v);
		activity.dismissProgress();

		// When dispatchResult returns false, nothing further happens in this task.
		if (activity.cacheManager.dispatchResult(result, false)) {
			if (result.isSuccess()) {

				try {

					File imageDirectory = Logger.getStorageFile(
							"img4/cover.jpg", false, true, true);

					FileOutputStream fOut = new FileOutputStream(
							imageDirectory);
					SelfInfoActivity.getPhotoBitmap(activity).compress(
							Bitmap.CompressFormat.JPEG, 100, fOut);

					fOut.flush();
					fOut.close();

					Constant.user.CoverUrl = "http://xxxxx/"
							+ "img4/cover.jpg";
					Constant.user.save(activity.context);
					activity.setCoverBackground();

				} catch (Exception exception) {
					exception.printStackTrace();
				}
			} else {
				MessageDialog dlg = MessageDialog
						.create(activity.context)
						.setMessageAndConfirm(result.getMessage());
				dlg.buildAndShow();
			}
		}

	}

	@Override
	protected Void doInBackground(Integer... params) {
		return uploadCover(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onUploadFinished(result);
	}
}
