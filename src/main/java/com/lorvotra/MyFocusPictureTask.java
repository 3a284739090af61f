/*
 * Fetches one page of pictures for MyFocusPictureFragment off the main thread. Compared with
 * CirclePictureQueryTask, it sends the fragment's queryType as the section id, the type
 * "AllFriend" and Constant.myFocusQueryTime as its anchor. On success the reply is parsed, cached
 * under cacheKey and loaded into the fragment by restoreQueryState before the message code is
 * posted.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.model.Constant;
import com.lorvotra.model.ReqQueryPictureModel;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespQueryPictureModel;

class MyFocusPictureTask extends AsyncTask<Integer, Integer, Void>
{
	ApiPacket response;
	
	final MyFocusPictureFragment	owner;

	private String cacheKey = null;
	private int pageNo		= -1;
    /**
     * Posted on success. A value of 10 also shows and hides the loading overlay, and 0 or less
     * posts nothing.
     */
    int what				= -1;

	Handler 	handler;
	
	public MyFocusPictureTask(MyFocusPictureFragment owner, Handler handler,
	                         String cacheKey, int pageNo,int what) 
	{
		this.owner = owner;

		this.handler		= handler;
		this.cacheKey		= cacheKey;
		this.pageNo			= pageNo;
		this.what			= what;
	}

	protected Void query(Integer... params) 
	{
		ReqQueryPictureModel reqModel	= new ReqQueryPictureModel();
		
		reqModel.setPicSecId(owner.queryType);
		reqModel.setPageNo(pageNo);
		// This anchor is separate from Constant.queryTime, so this feed and the section list never
		// overwrite each other's anchor.
		reqModel.setQueryTime(Constant.myFocusQueryTime);
		reqModel.setType("AllFriend");
		
		response	= ApiClient.getInstance(owner.context).sendModel(reqModel);
		
		return null;
	}

	protected void handleResult(Void result)
	{
		if (10 == what)
		{
			owner.loadingHelper.hideLoadingView();
		}
		super.onPostExecute(result);
		
		// Only code 1 leads to parsing. Codes 0 and -1 show the reply's message, and a code-1
		// reply whose isSuccess is false is dropped without notice.
		int retCode		= AppStateManager.dispatchResult(response, true);
		
		if (1 == retCode)
		{
			if (response.isSuccess())
			{
				RespBaseModel respModel	= RespQueryPictureModel.paresQueryPictureResp(response.getResponseBody(),cacheKey);
				
				AppStateManager.getInstance().cacheResponse(respModel);
				
				// Runs before the message is sent, so the handler's onQueryFinished reads the new
				// page state.
				owner.restoreQueryState();

				if (what > 0)
				{
					Message msg		= new Message();
					msg.what		= what;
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
		if (10 == what)
		{
			owner.loadingHelper.showLoadingView();
		}
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Integer... params) 
	{
		return (Void)query(params);
	}

	@Override
	protected void onPostExecute(Void result)
	{
		handleResult(result);
	}
}
