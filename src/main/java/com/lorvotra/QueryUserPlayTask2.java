/*
 * Follows the same flow as QueryPlayTask but sends a ReqQueryUserPlayIIIModel. It loads one page
 * for a GamePlayListFragment in the background and caches the parsed reply in AppStateManager
 * under the query's show-type key. It then has the fragment redraw from the cache. A success also
 * turns debug mode off, so GamePlayListFragment.onHiddenChanged stops reloading.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.model.QueryPageInfoModel;
import com.lorvotra.model.ReqQueryUserPlayIIIModel;
import com.lorvotra.model.RespQueryPlayModel;

class QueryUserPlayTask2 extends AsyncTask {
	ApiPacket result;
	
	final GamePlayListFragment fragment;
	
	QueryPageInfoModel queryModel = null; // 需要保存到cache中的key值
	
	int page = 1;
	
	public QueryUserPlayTask2(GamePlayListFragment fragment, QueryPageInfoModel queryModel, int page) {
		super();
		
		this.fragment = fragment;
		
		this.queryModel = queryModel;
		this.page = page;
	}

	/**
	 * Runs off the main thread and only stores the reply in result for onResult; params is not
	 * read.
	 */
	protected Void requestUserPlayList(Integer... params) {
		ReqQueryUserPlayIIIModel model = new ReqQueryUserPlayIIIModel();
		model.setType(this.queryModel.getCmd());
		model.setPageNo(page);
		
		result = ApiClient.getInstance(fragment.context).sendModel(model);

		return null;
	}

	protected void onResult(Void aVoid) {
		super.onPostExecute(aVoid);
		fragment.refreshView.onRefreshComplete();		

		// Handles only codes 1, 0 and -1. A 1 with a successful packet caches and redraws; any
		// other handled code shows the server message as a long toast.
		int req1 = AppStateManager.dispatchResult(this.result, true);
		if (1 == req1 || 0 == req1 || -1 == req1) {
			if (1 == req1 && this.result.isSuccess()) {
				// 先放到缓存中
				String sKey = this.queryModel.getShowTypeStr();
				RespQueryPlayModel model = ResponseParser.parseQueryPlay(
						this.result.getResponseBody(), sKey);
				AppStateManager.getInstance().cacheResponse(model);
				//设置为非debug模式
				AppStateManager.getInstance().setDebugMode(false);

				fragment.updateView();
			} else {
				if (req1 == 0 || 1 == req1) {
					Toast.makeText(fragment.context, this.result.getMessage(),
							Toast.LENGTH_LONG).show();
				} else if (-1 == req1) {
					Toast.makeText(fragment.context, this.result.getMessage(),
							Toast.LENGTH_LONG).show();
				}

			}
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return requestUserPlayList((Integer[]) params);
		
	}

	@Override
	protected void onPostExecute(Object result) {
		onResult((Void) result);
	}

	protected void onPreExecute() {
		super.onPreExecute();
	}
}
