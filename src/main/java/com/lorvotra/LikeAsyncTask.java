/*
 * Sends one like or unlike request for a picture and reports the outcome to a Handler.
 * onPreExecute shows the owner's progress dialog, and doInBackground builds the add or reduce
 * request from actionType and sends it through ApiClient. onPostExecute then dismisses the dialog,
 * checks the result with AppStateManager.dispatchResult and, on success, posts message what to the
 * handler.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.model.ReqAddPictureLikeModel;
import com.lorvotra.model.ReqBaseModel;
import com.lorvotra.model.ReqReducePictureLikeModel;
import com.lorvotra.model.RespLikeOptionModel;

/**
 * 点赞请求异步任务
 * */
class LikeAsyncTask extends AsyncTask<Integer, Void, Void> {

	ApiPacket resp;
	int actionType = 0; // 0 表示add ，1表示remove
	RespLikeOptionModel res = null;
	int what;
	int pictureId;
	Handler handler;

	final ArticleListAdapter owner;

	/**
	 * @param actionType
	 *			0 点赞 1取消点赞
	 * */
	public LikeAsyncTask(ArticleListAdapter owner, Handler handler, int what,
			int infoId, int actionType) {
		this.owner = owner;
		this.handler = handler;
		this.what = what;
		this.pictureId = infoId;
		this.actionType = actionType;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqBaseModel req = null;
		if (actionType == 0) {// 添加点赞
			req = new ReqAddPictureLikeModel();
			((ReqAddPictureLikeModel) req).setPictureId(pictureId);
		} else if (1 == actionType) {// 取消点赞
			req = new ReqReducePictureLikeModel();
			((ReqReducePictureLikeModel) req).setPictureId(pictureId);
		}
		resp = ApiClient.getInstance(owner.activity).sendModel(req);
		return null;
	}

	@Override
	protected void onPreExecute() {
		owner.showProgressDialog(owner.activity.getResources().getString(R.string.progress_loading_text));
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result) {
		owner.dismissProgressDialog();
		super.onPostExecute(result);
		// The message is posted only when the dispatch value is 1, the packet succeeded and what
		// is above 0. Values 0 and -1, or an unsuccessful packet, show the server message in a
		// toast; other values do nothing.
		int value = AppStateManager.dispatchResult(resp, true);
		if (1 == value) {
			if (resp.isSuccess()) {
				res = (RespLikeOptionModel) RespLikeOptionModel
						.paresResp(resp.getResponseBody());
				if (what > 0) {
					Message msg = new Message();
					msg.what = what;
					// arg1 carries the picture id only when the body parses; otherwise it stays 0,
					// and ArticleHandler then builds its LikeUser with article id 0.
					if (res != null) {
						msg.arg1 = pictureId;
					}
					handler.sendMessage(msg);
					return;
				}
			} else {
				Toast.makeText(owner.activity, resp.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		} else {
			if (value == 0) {
				Toast.makeText(owner.activity, resp.getMessage(),
						Toast.LENGTH_LONG).show();
			} else if (-1 == value) {
				Toast.makeText(owner.activity, resp.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
