/*
 * Fetches one page of a picture section off the main thread. The request carries the fragment's
 * picSecId, the page number and the shared Constant.queryTime. Back on the main thread, a
 * successful response is parsed, cached under cacheKey and copied into the fragment by
 * refreshFromCache. Only then is the message code posted, so the handler reads fresh data.
 * Failures show the reply's message and post nothing.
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

class CirclePictureQueryTask extends AsyncTask<Integer, Integer, Void>
{
	ApiPacket response;
	
	final CirclePictureFragment	owner;

	private String cacheKey = null;
	private int pageNo		= -1;
    /**
     * Message code posted on success. A value of 10 also toggles the loading overlay, and 0 or
     * less posts nothing.
     */
    int what				= -1;

	Handler 	handler;
	
	public CirclePictureQueryTask(CirclePictureFragment owner, Handler handler,
	                         String cacheKey, int pageNo,int what) 
	{
		this.owner = owner;

		this.handler		= handler;
		this.cacheKey		= cacheKey;
		this.pageNo			= pageNo;
		this.what = what;
	}

	protected Void query(Integer... params) 
	{
		ReqQueryPictureModel reqModel	= new ReqQueryPictureModel();
		
		reqModel.setPicSecId(owner.picSecId);
		reqModel.setPageNo(pageNo);
		reqModel.setQueryTime(Constant.queryTime);
		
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
		
		// Only code 1 leads to parsing. Codes 0 and -1 both show the reply's message, and a code-1
		// reply whose isSuccess is false is dropped silently.
		int retCode		= AppStateManager.dispatchResult(response, true);
		
		if (1 == retCode)
		{
			if (response.isSuccess())
			{
				RespBaseModel respModel	= RespQueryPictureModel.paresQueryPictureResp(response.getResponseBody(),cacheKey);
				
				AppStateManager.getInstance().cacheResponse(respModel);
				// Runs before the message is sent, so onPageLoaded sees the new queryResult and
				// page numbers.
				owner.refreshFromCache();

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
