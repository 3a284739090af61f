/*
 * Adds or removes a favorite off the UI thread. onPreExecute shows a progress message, and
 * doInBackground sends one ReqToggleUserPlayFavModel through ApiClient. onPostExecute hides the
 * progress and lets AppStateManager.dispatchResult classify the response. It then either stores
 * the new favorite state on the activity or shows the response message in a toast.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.model.ReqToggleUserPlayFavModel;

public class ToggleFavoriteTask extends AsyncTask<Integer, Void, Void> {
	public ToggleFavoriteTask(ActActivity activity, int favoriteId, boolean add) {
		this.activity = activity;
		this.favoriteId = favoriteId;
		this.addFavorite = add;
	}

	final ActActivity activity;
	private int favoriteId = -1;

	private boolean addFavorite = true;
	ApiPacket response;
	@Override
	protected Void doInBackground(Integer... ids) {

		// The id comes from the constructor, not from the execute arguments. An id of 0 or below
		// sends nothing and leaves response null.
		if (favoriteId > 0) {
			ReqToggleUserPlayFavModel req=new ReqToggleUserPlayFavModel();
			req.setPlayId(favoriteId);
			req.setAdd(addFavorite);
			response=ApiClient.getInstance(activity.context).sendModel(req);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.dismissProgress();
		super.onPostExecute(result);
		int resultCode = AppStateManager.dispatchResult(response, true);
		// A code of 1 with a successful response stores the favorite state. A code of 1 with a
		// failed response, 0 or -1 shows the message, and any other code does nothing.
		if (1 == resultCode) {
			if (response.isSuccess()) {
				ActActivity.setFavorite(activity, addFavorite);
			} else {
				Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
			}
		} else if (resultCode == 0) {
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
		} else if (-1 == resultCode) {
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected void onPreExecute() {
		activity.showProgress(activity.context.getString(R.string.loading));
		super.onPreExecute();
	}
}
