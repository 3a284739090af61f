/*
 * Requests the user's PK level for one play off the main thread and sends the parsed answer to
 * whichever owner built the task: PKLevelFragment.showLevel or PKGameResultActivity.onLevelLoaded.
 * The constructor chosen fixes that route, since exactly one of fragment and activity is non-null.
 * It also captures that owner's context for the request and for any error toast.
 */
package com.lorvotra;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.PKGameResultActivity;
import com.lorvotra.model.ReqViewUserPKLevelModel;
import com.lorvotra.model.RespViewUserPKLevelModel;

/**
 * Loads the user's PK level in one play and shows it on the level tab or on the result page.
 */
public class PKLevelTask extends AsyncTask<Integer, Void, Void> {
	final PKLevelFragment fragment;
	final PKGameResultActivity activity;
	final Context context;
	private int playId = -1;
	ApiPacket response;

	public PKLevelTask(PKLevelFragment fragment, int playId) {
		this.fragment = fragment;
		this.activity = null;
		this.context = fragment.context;
		this.playId = playId;
	}

	public PKLevelTask(PKGameResultActivity activity, int playId) {
		this.fragment = null;
		this.activity = activity;
		this.context = activity.context;
		this.playId = playId;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqViewUserPKLevelModel req = new ReqViewUserPKLevelModel();
		req.setPlayId(playId);
		// The execute arguments are ignored; playId comes from the constructor.
		response = ApiClient.getInstance(context).sendModel(req);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		int ret = AppStateManager.dispatchResult(response, true);
		// Only a dispatch code of 1 together with a successful packet is parsed; any other outcome
		// toasts the server message.
		if (1 == ret && response.isSuccess()) {
			RespViewUserPKLevelModel model = RespViewUserPKLevelModel.paresResp(response.getResponseBody());
			if (fragment != null) {
				fragment.showLevel(model);
			} else {
				PKGameResultActivity.onLevelLoaded(activity, model);
			}
		} else {
			Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
