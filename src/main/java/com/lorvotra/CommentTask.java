/*
 * Posts a picture comment off the main thread and routes the outcome back. onPreExecute shows the
 * fragment's loading view, and doInBackground sends a ReqPictureCommentModel through ApiClient and
 * keeps the returned packet. onPostExecute hides the loading view and classifies the packet with
 * AppStateManager.dispatchResult. A successful packet is parsed and sent to the given Handler, and
 * other outcomes become toasts.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.model.ReqPictureCommentModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespPictureCommentModel;

class CommentTask extends AsyncTask<Integer, Void, Void>
{
	ApiPacket result = null;
	int messageWhat = 0;
	String content = null;
	int pictureId = 0;
	Handler resultHandler;

	final MyFocusPictureFragment fragment;

	public CommentTask(MyFocusPictureFragment fragment, Handler resultHandler,
			int messageWhat, String content, int pictureId)
	{
		this.fragment = fragment;
		this.resultHandler = resultHandler;
		this.messageWhat = messageWhat;
		this.content = content;
		this.pictureId = pictureId;
	}

	/**
	 * The varargs passed to execute are ignored; content and pictureId come from the constructor.
	 */
	protected Void submitComment(Integer... avatarIds)
	{
		ReqPictureCommentModel model = new ReqPictureCommentModel();
		model.setContent(content);
		model.setPictureId(pictureId);
		this.result = ApiClient.getInstance(fragment.context).sendModel(model);
		return null;
	}

	@Override
	protected Void doInBackground(Integer... params)
	{
		return submitComment(params);
	}

	protected void handleResult(Void noUsed)
	{
		fragment.loadingDialog.hideLoadingView();
		super.onPostExecute(noUsed);
		// Codes 1, 0 and -1 are handled. Under 1 a failed packet shows the server message, and any
		// other code shows nothing.
		int loginResult = AppStateManager.dispatchResult(result, true);

		if (1 == loginResult)
		{
			if (result.isSuccess())
			{
				RespBaseModel resp = RespPictureCommentModel
						.paresResp(result.getResponseBody());
				// With messageWhat 0 or below, the parsed response is dropped; otherwise the
				// message carries the picture id in arg1 and the parsed response in obj.
				if (messageWhat > 0)
				{
					Message msg = new Message();
					msg.what = messageWhat;
					msg.arg1 = pictureId;
					msg.obj = resp;
					resultHandler.sendMessage(msg);
				}
			}
			else
			{
				Toast.makeText(fragment.context, result.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
		else if (0 == loginResult)
		{
			Toast.makeText(fragment.context, result.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
		else if (-1 == loginResult)
		{
			Toast.makeText(fragment.context, result.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	protected void onPreExecute()
	{
		fragment.loadingDialog.showLoadingView();
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result)
	{
		handleResult(result);
	}
}
