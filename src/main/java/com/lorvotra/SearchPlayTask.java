/*
 * Sends one ReqSearchPlayModel with the keyword. On success it parses the body with
 * ResponseParser.parseQueryPlay under the search command and passes the model to onSearchResult.
 * The activity's progress dialog spans the whole task: it is shown in onPreExecute with the
 * loading string and dismissed first in onPostExecute, whatever the outcome.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.SearchListActivity;
import com.lorvotra.model.ReqSearchPlayModel;
import com.lorvotra.model.RespQueryPlayModel;

/**
 * Searches the games for one word and hands the found games to SearchListActivity.
 */
public class SearchPlayTask extends AsyncTask<Integer, Void, Void> {
	final SearchListActivity activity;
	final String keyword;
	ApiPacket result;

	public SearchPlayTask(SearchListActivity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqSearchPlayModel request = new ReqSearchPlayModel();
		request.setKey(keyword);
		result = ApiClient.getInstance(activity.context).sendModel(request);
		return null;
	}

	@Override
	protected void onPostExecute(Void v) {
		super.onPostExecute(v);
		activity.dismissProgress();
		// A dispatch code of 1 plus a successful packet is the only path to onSearchResult;
		// otherwise the server message is toasted.
		int code = AppStateManager.dispatchResult(result, true);
		if (1 == code && result.isSuccess()) {
			// Not cached, so each search starts from an empty list.
			RespQueryPlayModel model = ResponseParser.parseQueryPlay(result.getResponseBody(), ReqSearchPlayModel.CMD);
			activity.onSearchResult(model);
		} else {
			Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPreExecute() {
		activity.showProgress(activity.context.getString(R.string.loading));
		super.onPreExecute();
	}
}
