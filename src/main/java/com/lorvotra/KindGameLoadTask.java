/*
 * Sends the request off the UI thread and keeps the raw packet in a field for onPostExecute, which
 * runs on the UI thread and either passes the parsed groups to the activity or shows the server's
 * message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.KindGameActivity;
import com.lorvotra.model.RespQueryGameGroupModel;

/**
 * Loads the game categories (QueryPlaySection) into the category grid.
 */
public class KindGameLoadTask extends AsyncTask<Integer, Void, Void> {

	final KindGameActivity activity;
	ApiPacket response;

	public KindGameLoadTask(KindGameActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		response = ApiClient.getInstance(activity.context).sendCommand("QueryPlaySection");
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// The pull-to-refresh spinner stops first, whether or not the load worked.
		activity.refreshScrollView.onRefreshComplete();
		if (1 == AppStateManager.dispatchResult(response, true) && response.isSuccess()) {
			KindGameActivity.onGroupsLoaded(activity, RespQueryGameGroupModel.paresResp(response.getResponseBody()));
		} else {
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
