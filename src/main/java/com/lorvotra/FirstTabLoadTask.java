/*
 * Sends a QueryPlay request of type Hot off the UI thread. Back on the UI thread, it ends the
 * grid's pull refresh, then either toasts the server message or rebuilds the rows from the parsed
 * game list.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.FirstTabActivity;
import com.lorvotra.model.GamePlayModel;
import com.lorvotra.model.ReqQueryPlayModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reloads the grid of the first tab with the most played games (QueryPlay Type "Hot"), one map per
 * game with the keys its HotGameAdapter reads.
 */
public class FirstTabLoadTask extends AsyncTask<Integer, Void, Void> {

	final FirstTabActivity activity;
	/**
	 * Set in doInBackground and read in onPostExecute.
	 */
	ApiPacket response;

	public FirstTabLoadTask(FirstTabActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqQueryPlayModel model = new ReqQueryPlayModel();
		model.setType("Hot");
		response = ApiClient.getInstance(activity).sendModel(model);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Ends the refresh first, so the indicator stops on failure too.
		activity.gridView.onRefreshComplete();
		// Goes on only when dispatchResult returns 1 and the packet is a success.
		if (1 != AppStateManager.dispatchResult(response, true) || !response.isSuccess()) {
			Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
			return;
		}
		ArrayList games = ResponseParser.parseQueryPlay(response.getResponseBody(), "QueryPlay_FirstTab")
				.getGamePlayList();
		ArrayList list = FirstTabActivity.getFriendList(activity);
		// The list that getFriendList returns is cleared and refilled in place, so anything
		// holding that same list sees the new rows.
		list.clear();
		for (Object one : games) {
			GamePlayModel game = (GamePlayModel) one;
			HashMap map = new HashMap();
			map.put("id", game.getId());
			map.put("title", game.getTitle());
			map.put("desp", game.getIntroShort());
			map.put("imageUrl", game.getIconUrl());
			map.put("ishot", game.getIsHot());
			map.put("starvalue", game.getStarValue());
			list.add(map);
		}
		// Redraws the grid from the refilled list.
		activity.friendAdapter.notifyDataSetChanged();
	}
}
