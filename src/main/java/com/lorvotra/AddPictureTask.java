/*
 * Registers a new picture with the server, the first of two steps. onPreExecute shows the loading
 * view, and doInBackground builds a ReqAddPictureModel from the description, the optional location
 * and the shared longAndLatitude string, then sends it. onPostExecute turns the ApiPacket into a
 * message for the CommentHandler. With what 3 the message carries the parsed RespAddPictureModel,
 * which the handler uses to start AddPictureCustomTask for the file upload; with what 4 the
 * handler hides the loading view.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Message;

import com.lorvotra.activity.circle.SelfCommentActivity;
import com.lorvotra.model.ReqAddPictureModel;
import com.lorvotra.model.RespAddPictureModel;

public class AddPictureTask extends AsyncTask<Integer, Integer, Void> {
	final SelfCommentActivity activity;
	CommentHandler handler;
	String description = null;
	String location = null;
	ApiPacket result;

	public AddPictureTask(SelfCommentActivity activity,
			CommentHandler handler, String description, String location) {
		this.activity = activity;
		this.handler = handler;
		this.description = description;
		this.location = location;
	}

	protected Void sendPicture(Integer... params) {
		ReqAddPictureModel requestModel = new ReqAddPictureModel();
		requestModel.setDesc(description);
		// The picture section id is taken from the app state's page size.
		requestModel.setPictureSectionID(AppStateManager.getInstance()
				.getPageSize());
		// A null or empty location is left unset on the request rather than sent.
		if (StringUtils.isNotEmpty(location)) {
			requestModel.setLocation(location);
		}
		LorvoTraApplication application = (LorvoTraApplication) activity
				.getApplication();
		// Reads the static string that BaiduLocationListener overwrites on each fix; if no fix has
		// arrived yet, the field's initial value is sent.
		requestModel.setLongAndLatitude(LorvoTraApplication.longAndLatitude);
		ApiClient apiClient = ApiClient.getInstance(activity.context);
		result = apiClient.sendModel(requestModel);
		return null;
	}

	protected void handleResult(Void v) {
		super.onPostExecute(v);
		// state stays 0 unless dispatchResult accepts the packet, the packet reports success and
		// the body parses. A parse exception resets it to 0, so every failure path ends in what 4
		// with msg.obj left null.
		int state = 0;
		Message msg = Message.obtain();
		if (activity.cacheManager.dispatchResult(result, false)) {
			if (result.isSuccess()) {
				try {
					RespAddPictureModel respPicture = RespAddPictureModel
							.paresResp(result.getResponseBody());
					msg.obj = respPicture;
					state = 1;
				} catch (Exception e) {
					e.printStackTrace();
					state = 0;
				}
			}
		}
		// 3: picture registered, upload follows; 4: failed
		if (state != 0) {
			msg.what = 3;
		} else {
			msg.what = 4;
		}

		handler.sendMessage(msg);

	}

	@Override
	protected Void doInBackground(Integer... params) {
		return sendPicture(params);
	}

	@Override
	protected void onPostExecute(Void v) {
		handleResult(v);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();

	}
}
