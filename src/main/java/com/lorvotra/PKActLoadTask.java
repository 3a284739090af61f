/*
 * The play id is set in the constructor, the request runs in the background, and on the UI thread
 * the result is cached, stored on the activity and shown.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.PKActActivity;
import com.lorvotra.model.ReqViewGameModel;
import com.lorvotra.model.RespViewPlayModel;

/**
 * Fetches the play of the PK game page, caches it as "ViewPlay<id>" for the match screens, and
 * hands it to the page.
 */
public class PKActLoadTask extends AsyncTask<Integer, Void, Void> {
	final PKActActivity activity;
	private int playId = -1;
	ApiPacket response;

	public PKActLoadTask(PKActActivity activity, int playId) {
		super();
		this.activity = activity;
		this.playId = playId;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		// A play id of zero or less sends nothing and leaves response null.
		if (playId > 0) {
			ReqViewGameModel req = new ReqViewGameModel();
			req.setPlayId(playId);
			response = ApiClient.getInstance(activity.context).sendModel(req);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// A code of 1 with success loads the page; 1 without success, or 0 or -1, shows the
		// server's message; any other code shows nothing here.
		int ret = AppStateManager.dispatchResult(response, true);
		if (1 == ret) {
			if (response.isSuccess()) {
				RespViewPlayModel resp = ResponseParser.parseViewPlay(response.getResponseBody(), playId);
				AppStateManager.getInstance().cacheResponse(resp);
				// The model is set before reloadPlay so that the reload reads the new play.
				activity.playModel = resp;
				PKActActivity.reloadPlay(activity);
			} else {
				Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
			}
		} else if (0 == ret || -1 == ret) {
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
