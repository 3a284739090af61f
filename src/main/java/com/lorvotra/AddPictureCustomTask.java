/*
 * Uploads the picture file described by a ReqAddPictureCustomModel off the main thread and reports
 * the outcome to a CommentHandler. doInBackground keeps the raw response string in json.
 * onPostExecute runs on the main thread, hides the loading view and turns json into message what 5
 * or 6. This is the second step after AddPictureTask and is started from CommentHandler case 3
 * once the picture has been registered.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Message;

import com.lorvotra.activity.circle.SelfCommentActivity;
import com.lorvotra.model.ReqAddPictureCustomModel;
import com.lorvotra.model.RespAddPictureCustomModel;

public class AddPictureCustomTask extends AsyncTask<Integer, Integer, Void> {
	final SelfCommentActivity activity;
	CommentHandler handler;
	String json = null;
	ReqAddPictureCustomModel request;

	public AddPictureCustomTask(SelfCommentActivity activity,
			CommentHandler handler, ReqAddPictureCustomModel request) {
		this.activity = activity;
		this.handler = handler;
		this.request = request;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		// The instance returned here is discarded, because uploadPicture is called statically on
		// ApiClient.
		ApiClient.getInstance(activity.context);
		json = ApiClient.uploadPicture(activity.activity,request);
		Logger.debug("dev debug: jsonStr=" + json);
		return null;
	}

	@Override
	protected void onPostExecute(Void v) {
		handleResult(v);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	/**
	 * Runs from onPostExecute on the main thread, so hiding the loading view and posting to the
	 * handler both happen on the UI thread.
	 */
	protected void handleResult(Void v) {
		super.onPostExecute(v);
		activity.cacheManager.hideLoadingView();
		// A null or empty json yields 6, and so does any rescode other than "00"; only "00" yields
		// 5.
		Message msg = Message.obtain();
		// 5: upload succeeded; 6: upload failed
		if (StringUtils.isNotEmpty(json)) {
			RespAddPictureCustomModel respPicture = RespAddPictureCustomModel
					.paresResp(json);
			if (StringUtils.isEqual("00", respPicture.getRescode())) {
				msg.what = 5;
			} else {
				msg.what = 6;
			}
		}else {
			msg.what = 6;
		}
		handler.sendMessage(msg);
	}

}
