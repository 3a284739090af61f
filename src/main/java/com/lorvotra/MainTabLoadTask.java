/*
 * Loads one page of plays for a category off the UI thread for MainTabActivity. doInBackground
 * keeps the ApiPacket in request. onPostExecute checks it through AppStateManager.dispatchResult
 * and, on success, caches the parsed result and posts message 1 for "Top" or 3 for "Index" to the
 * activity's handler. Unlike IndexLoadTask, it stops no refresh indicator.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.MainTabActivity;
import com.lorvotra.model.RespQueryPlayModel;

public class MainTabLoadTask extends AsyncTask<Integer,Integer,Void>{
	
	final MainTabActivity activity;
	ApiPacket request;
	private String category = null;
	
	public MainTabLoadTask(MainTabActivity activity, String category) {
		this.activity = activity;
		this.category = category;
	}
	
	protected Void loadIndex(Integer... params) {
		// The page is read from getRequestPage when the background work runs, not when the task is
		// built.
		request = ApiClient.getInstance(MainTabActivity.getActivityContext(activity)).queryPlay(category, MainTabActivity.getRequestPage(activity));
		return null;
	}
	
	protected void handleResult(Void result){
		super.onPostExecute(result);
		int state = AppStateManager.dispatchResult(request, true);
		if (1 == state) {
			if (request.isSuccess()) {
				RespQueryPlayModel queryPlay = ResponseParser.parseQueryPlay(request.getResponseBody(), category);
				AppStateManager.getInstance().cacheResponse(queryPlay);
				if ("Top".equals(category)) {
					MainTabActivity.getMessageHandler(activity).sendEmptyMessage(1);
				} else if ("Index".equals(category)) {
					MainTabActivity.getMessageHandler(activity).sendEmptyMessage(3);
				} else {
					// For any other category the parsed result is still cached, and only the
					// server message is shown.
					Toast.makeText(MainTabActivity.getActivityContext(activity), request.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (0 == state) {
			Toast.makeText(MainTabActivity.getActivityContext(activity), request.getMessage(), Toast.LENGTH_LONG).show();
		} else if (-1 == state) {
			Toast.makeText(MainTabActivity.getActivityContext(activity), request.getMessage(), Toast.LENGTH_LONG).show();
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
