/*
 * Uploads the avatar held by imageHelper as the user's face image, then caches it and sets the
 * user's face URL to a fixed path ending in img4/face.jpg. onPreExecute shows the loading view,
 * and the background step encodes imageHelper.avatar, Base64-encodes it and sends it with the
 * "Face" type and avatarFileName, storing the reply in result. On a successful reply onPostExecute
 * writes a JPEG copy to img4/face.jpg, saves the user and reloads the avatar; a failed reply
 * appears in a message dialog.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lorvotra.activity.UserSelfInfoActivity;
import com.lorvotra.model.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class UserSelfInfoFaceUploadTask extends
		AsyncTask<Integer, Void, Void> {

	final UserSelfInfoActivity activity;
	ApiPacket result;

	UserSelfInfoFaceUploadTask(UserSelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}

	protected Void uploadFace(Integer... params) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG ignores the quality argument, so the upload is lossless, while the cached copy is
		// written as JPEG at quality 100.
		activity.imageHelper.avatar.compress(Bitmap.CompressFormat.PNG,
				100, baos);
		byte[] imgBytes = baos.toByteArray();

		String faceBase64String = Base64Encoder.encode(imgBytes);

		result = ApiClient.getInstance(activity.context).uploadFace(
				faceBase64String, "Face", activity.imageHelper.avatarFileName);

		return null;
	}

	protected void onUploadFinished(Void v) {
		super.onPostExecute(v);
		activity.cacheManager.hideLoadingView();

		// Loading is hidden before this check, so it clears even when dispatchResult rejects the
		// result.
		if (activity.cacheManager.dispatchResult(result, false)) {
			if (result.isSuccess()) {

				try {

					File imageDirectory = Logger.getStorageFile(
							"img4/face.jpg", false, true, true);

					FileOutputStream fOut = new FileOutputStream(
							imageDirectory);
					activity.imageHelper.avatar.compress(
							Bitmap.CompressFormat.JPEG, 100, fOut);

					fOut.flush();
					fOut.close();

					Constant.user.FaceUrl = "http://xxxxx/"
							+ "img4/face.jpg";
					Constant.user.save(activity.context);
					activity.loadAvatar();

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
		return uploadFace(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onUploadFinished(result);
	}
}
