/*
 * Posts a comment off the main thread, with a loading overlay shown for the whole call. On a
 * code-1 reply that isSuccess confirms, the body is parsed into RespPictureCommentModel and sent
 * to the handler, with the picture id in arg1 and the model in obj. A code-1 reply that fails, or
 * a code of 0 or -1, shows the reply's message instead.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.model.ReqPictureCommentModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespPictureCommentModel;

class CommentSubmitTask extends AsyncTask<Integer, Integer, Void>
{
	ApiPacket response;
	
	final CirclePictureFragment	owner;
	
	Handler 	handler;
	int what			= -1;
	String content		= null;
	/**
	 * Captured at construction, so a later change to selectedPictureId does not alter this
	 * request.
	 */
	int pictureId		= 0;

	public CommentSubmitTask(CirclePictureFragment owner, Handler handler,
                             int what,String content,int pictureId)
	{
		this.owner 			= owner;
		this.handler		= handler;
		this.what			= what;
		this.content		= content;
		this.pictureId		= pictureId;
	}
	
	/**
	 * Runs from doInBackground, so the blocking sendModel call stays off the main thread.
	 */
	protected Void submitComment(Integer... params)
	{
		ReqPictureCommentModel reqModel	= new ReqPictureCommentModel();
		
		reqModel.setContent(content);
		reqModel.setPictureId(pictureId);
		
		response	= ApiClient.getInstance(owner.context).sendModel(reqModel);
		
		return null;
	}
	
	protected void handleCommentResult(Void result)
	{	
		// The overlay is hidden on every outcome, matching the unconditional showLoadingView.
		owner.loadingHelper.hideLoadingView();
		super.onPostExecute(result);
		
		int retCode		= AppStateManager.dispatchResult(response, true);
		
		if (1 == retCode)
		{
			if (response.isSuccess())
			{
				RespBaseModel respModel	= RespPictureCommentModel.paresResp(response.getResponseBody());
				
				// With a what of 0 or less, the parsed reply is dropped.
				if (what > 0)
				{
					Message msg		= new Message();
					msg.what		= what;
					msg.arg1		= pictureId;
					msg.obj			= respModel;
					handler.sendMessage(msg);
				}
			}
			else
			{
				Toast.makeText(owner.context, response.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		else
		{
            if (0 == retCode)
            {
            	Toast.makeText(owner.context, response.getMessage(), Toast.LENGTH_LONG).show();
            }
            else if (-1 == retCode)
            {
            	Toast.makeText(owner.context, response.getMessage(), Toast.LENGTH_LONG).show();
            }
		}
	}
	
	@Override
	protected void onPreExecute() 
	{
		owner.loadingHelper.showLoadingView();
		
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Integer... params) 
	{
		return (Void)submitComment(params);
	}

	@Override
	protected void onPostExecute(Void result)
	{
		handleCommentResult(result);
	}

}
