/*
 * Sends a request that gives one user prop to another user, with a progress dialog on the host
 * activity. holder.context is cast to FullScreenBaseActivity both in onPreExecute and on
 * completion, so the adapter's context must be one. doInBackground keeps the packet from
 * ApiClient, and completion on the main thread classifies it with AppStateManager.dispatchResult.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.model.ReqTransferPropsModel;

class TransferPropsTask extends AsyncTask<Integer,Void,Void>
{
	ApiPacket result = null;
	long toUserId = 0; // 转赠给谁
	int userPropsId =0; //转赠物品id

	final MessageListAdapter holder;
	
	public TransferPropsTask(MessageListAdapter holder,long toUserId,int userPropsId)
	{
		this.holder = holder;
		this.toUserId = toUserId;
		this.userPropsId = userPropsId;
	}
 
	/**
	 * The execute arguments are unused; the target user and the prop id come from the constructor.
	 */
	protected Void transferProps(Integer... avatarIds)
	{
		ReqTransferPropsModel model = new ReqTransferPropsModel();
		model.setToUserID(toUserId);
		model.setUserPropsID(userPropsId);
		this.result = ApiClient.getInstance(holder.context).sendModel(model);
		return null;
	}

	@Override
	protected Void doInBackground(Integer... params)
	{
		return transferProps(params);
	}

	protected void handleResult(Void noUsed)
	{
		// The progress dialog is dismissed before any toast, whatever the outcome.
		super.onPostExecute(noUsed);
		((FullScreenBaseActivity) holder.context).dismissProgress();
		
		int loginResult = AppStateManager.dispatchResult(result, true);

		// Under code 1 a failed result shows the server message. Codes other than 1, 0 and -1
		// show nothing.
		if (1 == loginResult)
		{
			if (result.isSuccess())
			{
				// Success shows a fixed string resource rather than the server message.
				Toast.makeText(holder.context, R.string.ga_transferprops_success, Toast.LENGTH_LONG).show();
			}
			else
			{
				Toast.makeText(holder.context, result.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		else if (0 == loginResult)
		{
			Toast.makeText(holder.context, result.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
		else if (-1 == loginResult)
		{
			Toast.makeText(holder.context, result.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPreExecute()
	{
		((FullScreenBaseActivity) holder.context).showProgress(holder.context
				.getString(R.string.c_loading));
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result)
	{
		handleResult(result);
	}
}
