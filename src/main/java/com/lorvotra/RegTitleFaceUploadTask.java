/*
 * Runs the avatar upload in three steps. The dialog's loading view is shown first. The bitmap
 * becomes PNG bytes and then a Base64 string on the worker thread. The loading view is hidden
 * before the result is checked.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.dialog.RegTitleAndIconDialog;
import com.lorvotra.model.Constant;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Uploads the avatar picked in the nickname and avatar window (UploadFace, like
 * UserSelfInfoFaceUploadTask); on success the signed-in user takes the new FaceUrl and counts as
 * having modified the face, which the window's save checks.
 */
public class RegTitleFaceUploadTask extends AsyncTask<Integer, Void, Void> {
	final RegTitleAndIconDialog dialog;
	final Bitmap bitmap;
	final String fileName;
	ApiPacket result;

	public RegTitleFaceUploadTask(RegTitleAndIconDialog dialog, Bitmap bitmap, String fileName) {
		this.dialog = dialog;
		this.bitmap = bitmap;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		dialog.cacheManager.showLoadingView();
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 100 has no effect; the whole image is held in
		// memory, first as bytes and then as text.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		result = ApiClient.getInstance(dialog.context).uploadFace(Base64Encoder.encode(os.toByteArray()), "Face",
				fileName);
		return null;
	}

	@Override
	protected void onPostExecute(Void v) {
		super.onPostExecute(v);
		dialog.cacheManager.hideLoadingView();
		if (1 == AppStateManager.dispatchResult(result, true) && result.isSuccess()) {
			try {
				// A missing or unreadable FaceUrl is only logged; the modified flag is still set
				// and the user is still saved.
				Constant.user.FaceUrl = new JSONObject(result.getResponseBody()).getString("FaceUrl");
			} catch (Exception e) {
				Logger.logException(e);
			}
			Constant.user.setIsModifiedFace("1");
			Constant.user.save(dialog.context);
		} else {
			// On failure nothing on the user changes, and the dialog stays open.
			Toast.makeText(dialog.context, result.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
