/*
 * Loads one page of plays for a category ("Top" or "Index") off the UI thread and hands the
 * outcome back to IndexTabActivity. doInBackground stores the ApiPacket in request. onPostExecute
 * then runs on the UI thread: it ends the pull-to-refresh, caches the parsed result and posts
 * message 1 or 3 to the activity's handler, which rebinds the matching list.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.IndexTabActivity;
import com.lorvotra.model.RespQueryPlayModel;

public class IndexLoadTask extends AsyncTask<Integer,Integer,Void>{
	
	final IndexTabActivity activity;
	ApiPacket request;
	private String category = null;
	
	public IndexLoadTask(IndexTabActivity activity, String category) {
		this.activity = activity;
		this.category = category;
	}
	
	protected Void loadIndex(Integer... params) {
		// The page number is read from the activity when the background work runs, not when the
		// task is built.
		request = ApiClient.getInstance(activity.context).queryPlay(category, IndexTabActivity.getRequestPage(activity));
		return null;
	}
	
	protected void handleResult(Void result){
		super.onPostExecute(result);
		// Runs before the state check so the refresh indicator stops on every outcome, failures
		// included.
		activity.refreshLayout.onRefreshComplete();
		int state = AppStateManager.dispatchResult(request, true);
		if (1 == state) {
			if (request.isSuccess()) {
				RespQueryPlayModel queryPlay = ResponseParser.parseQueryPlay(request.getResponseBody(), category);
				AppStateManager.getInstance().cacheResponse(queryPlay);
				if ("Top".equals(category)) {
					IndexTabActivity.getMessageHandler(activity).sendEmptyMessage(1);
				} else if ("Index".equals(category)) {
					IndexTabActivity.getMessageHandler(activity).sendEmptyMessage(3);
				} else {
					// For any other category the parsed result is still cached, and the server
					// message is shown.
					Toast.makeText(activity.context, request.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (0 == state) {
			Toast.makeText(activity.context, request.getMessage(), Toast.LENGTH_LONG).show();
		} else if (-1 == state) {
			Toast.makeText(activity.context, request.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Integer... params) {
		return loadIndex((Integer[]) params);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		handleResult(result);
	}
}
