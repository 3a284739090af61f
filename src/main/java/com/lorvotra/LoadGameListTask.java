/*
 * The constructor fixes which list and page to load; doInBackground builds the QueryPlay request
 * from the model's cmd and the page number, and onPostExecute parses the reply, caches it and asks
 * the screen to rebuild by cmd, or else shows the server's message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.model.QueryPageInfoModel;
import com.lorvotra.model.ReqQueryPlayModel;
import com.lorvotra.model.RespQueryPlayModel;

/**
 * Loads one page of the game list that queryModel names (QueryPlay) into the response cache under
 * its show-type key, then has the screen rebuild that list.
 */
public class LoadGameListTask extends AsyncTask<Integer, Void, Void> {
	ApiPacket result;

	final IndexPKActivity activity;

	QueryPageInfoModel queryModel;

	/**
	 * The default of 1 is always replaced by the constructor's page.
	 */
	int page = 1;

	public LoadGameListTask(IndexPKActivity activity, QueryPageInfoModel queryModel, int page) {
		this.activity = activity;
		this.queryModel = queryModel;
		this.page = page;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqQueryPlayModel model = new ReqQueryPlayModel();
		model.setType(queryModel.getCmd());
		model.setPageNo(page);
		result = ApiClient.getInstance(activity.context).sendModel(model);
		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		activity.refreshScrollView.onRefreshComplete();
		int state = AppStateManager.dispatchResult(result, true);
		if (1 == state && result.isSuccess()) {
			// The show-type string goes to the parser with the body, so the cached model is filed
			// under that list's show-type key.
			RespQueryPlayModel model = ResponseParser.parseQueryPlay(result.getResponseBody(),
					queryModel.getShowTypeStr());
			AppStateManager.getInstance().cacheResponse(model);
			// The cache is filled before the rebuild is asked for, so the rebuild sees this page.
			IndexPKActivity.loadGameListExternal(activity, queryModel.getCmd());
		} else {
			Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
