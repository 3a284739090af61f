/*
 * Fetches in the background and, on the UI thread, passes the parsed players to the screen; unlike
 * the other loaders here it stops no refresh spinner and shows no message on failure, so a failed
 * load leaves the row as it was.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.IndexPKActivity;
import com.lorvotra.model.RespListUserPlayNewModel;

/**
 * Loads the players of the friends row (ListUserPlayNew) and hands them to the screen.
 */
public class LoadPKHeaderTask extends AsyncTask<Integer, Void, Void> {
	ApiPacket result;

	final IndexPKActivity activity;

	public LoadPKHeaderTask(IndexPKActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		result = ApiClient.getInstance(activity.context).sendCommand("ListUserPlayNew");
		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		if (1 == AppStateManager.dispatchResult(result, false) && result.isSuccess()) {
			IndexPKActivity.updateFriendsExternal(activity,
					RespListUserPlayNewModel.paresResp(result.getResponseBody()));
		}
	}
}
