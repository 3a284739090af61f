/*
 * Prepares a share for CirclePictureFragment off the main thread. It writes the article's small
 * image to a file under artphototemp/ and then requests the share description for the photo id. On
 * a successful code-1 reply, it posts the parsed RespGetShareDescModel to the handler with code
 * what and arg as arg1, which the handler uses as the list position. Codes 0 and -1 show the
 * reply's message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.model.ReqGetShareDescModel;
import com.lorvotra.model.RespGetShareDescModel;
import com.nostra13.universalimageloader.core.ImageLoader;

class ShareDescLoadTask extends AsyncTask<Integer, Integer, Void> 
{
	ApiPacket response;
	
	final CirclePictureFragment	owner;
	Handler 	handler;

	PhotoDetail article	= null;
	int what			= -1;
	/**
	 * Passed back unchanged in arg1 so the handler can find the same list item again.
	 */
	int arg				= -1;
	
	public ShareDescLoadTask(CirclePictureFragment owner, Handler handler,
	                            PhotoDetail article,int what,int arg) 
	{
		this.owner 			= owner;

		this.handler		= handler;
		this.article		= article;
		this.what			= what;
		this.arg			= arg;
	}
	
	/**
	 * Saves the article image to a temp file for sharing, then requests the share description.
	 */
	protected Void loadShareDesc(Integer... params) 
	{
		String filename = FileUtils.getFileNameOrNull(article.getSmallUrl());
        // loadImageSync blocks until the image is ready, which is allowed because this runs in
        // doInBackground. The file name must match the one shareArticle builds from the same URL.
        Logger.saveBitmap(filename, "artphototemp/", ImageLoader.getInstance().loadImageSync(article.getSmallUrl()));
        
		ReqGetShareDescModel reqModel	= new ReqGetShareDescModel();
		reqModel.setPictureId(article.getPhotoId());
		
		response				= ApiClient.getInstance(owner.context).sendModel(reqModel);
		
		return null;
	}
	
	protected void handleShareResult(Void result)
	{	
		// The overlay is hidden on every outcome, matching the unconditional showLoadingView in
		// onPreExecute.
		owner.loadingHelper.hideLoadingView();
		super.onPostExecute(result);
		
		int retCode		= AppStateManager.dispatchResult(response, true);
		
		if (1 == retCode)
		{
			// A code-1 reply whose isSuccess is false ends here without a message or toast.
			if (response.isSuccess())
			{
				RespGetShareDescModel respModel	= RespGetShareDescModel.paresResp(response.getResponseBody());
				
				if (what > 0)
				{
					// Message.obtain takes a message from the shared pool instead of allocating
					// one.
					Message msg		= Message.obtain();
					msg.what		= what;
					msg.arg1        = arg;
					msg.obj			= respModel;
					handler.sendMessage(msg);
				}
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
		return (Void)loadShareDesc(params);
	}

	@Override
	protected void onPostExecute(Void result)
	{
		handleShareResult(result);
	}

}
