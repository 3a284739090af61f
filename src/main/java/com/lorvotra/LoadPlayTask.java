/*
 * Fetches one play by id in the background and applies the result on the UI thread. doInBackground
 * sends the request synchronously through ApiClient and stores the packet in response.
 * onPostExecute passes that packet to AppStateManager.dispatchResult. On code 1 with success it
 * parses, caches and refreshes the activity; otherwise it shows the server message in a toast.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.model.ReqViewGameModel;
import com.lorvotra.model.RespViewPlayModel;

public class LoadPlayTask extends AsyncTask<Integer, Void, Void>
{
	final ActActivity activity;
	private int playId = -1;
	public LoadPlayTask(ActActivity a, int id){
		super();
		activity = a;
		playId = id;
	}
	protected Void requestPlay(Integer... params)
	{
		// An id of zero or below skips the request, so response stays null for the post-execute
		// step.
		if (playId > 0)
		{
			ReqViewGameModel req = new ReqViewGameModel();
			req.setPlayId(playId);
			response = ApiClient.getInstance(activity.context).sendModel(req);
		}
		return null;
	}
	ApiPacket response;
	protected void handlePlayResult(Void result)
	{
		super.onPostExecute(result);
		int ret = AppStateManager.dispatchResult(response, true);
		// Codes other than 1, 0 and -1 match no branch and show nothing.
		if (1 == ret)
		{
			if (response.isSuccess())
			{
				RespViewPlayModel resp = ResponseParser.parseViewPlay(response.getResponseBody(), playId);
				AppStateManager.getInstance().cacheResponse(resp);
				ActActivity.refreshFromOutside(activity);
			} else
			{
				Toast.makeText(activity.context,response.getMessage(), Toast.LENGTH_LONG).show();
			}
		} else if (0 == ret)
		{
			Toast.makeText(activity.context,response.getMessage(), Toast.LENGTH_LONG).show();
		} else if (-1 == ret)
		{
			Toast.makeText(activity.context,response.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected Void doInBackground(Integer... params)
	{
		return requestPlay(params);
	}

	@Override
	protected void onPostExecute(Void result)
	{
		handlePlayResult(result);
	}
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}

}
