/*
 * Requests one page of a section's games off the UI thread. Back on the UI thread, it ends the
 * scroll view's refresh, then either hands the parsed page to
 * GroupGameDetailListActivity.onPageLoaded or toasts the server message.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.GroupGameDetailListActivity;
import com.lorvotra.model.ReqQueryPlayModel;

/**
 * Loads one page of a category's games (QueryPlay with PlaySectionID) into the list.
 */
public class GroupGameDetailListTask extends AsyncTask<Integer, Void, Void> {

	final GroupGameDetailListActivity activity;
	final int pageNo;
	final int groupId;
	/**
	 * Set in doInBackground and read in onPostExecute.
	 */
	ApiPacket response;

	public GroupGameDetailListTask(GroupGameDetailListActivity activity, int pageNo, int groupId) {
		this.activity = activity;
		this.pageNo = pageNo;
		this.groupId = groupId;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		ReqQueryPlayModel model = new ReqQueryPlayModel();
		model.setPageNo(pageNo);
		// The section id goes in through setPictureSectionID; page and section are fixed when the
		// task is built.
		model.setPictureSectionID(groupId);
		response = ApiClient.getInstance(activity.context).sendModel(model);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Ends the refresh before the result check, so the indicator stops on failure too.
		activity.refreshScrollView.onRefreshComplete();
		// A page counts only when dispatchResult returns 1 and the packet reports success.
		if (1 == AppStateManager.dispatchResult(response, true) && response.isSuccess()) {
			// Not cached: parseQueryPlay then builds a new model holding only this page.
			GroupGameDetailListActivity.onPageLoaded(activity,
					ResponseParser.parseQueryPlay(response.getResponseBody(), "QueryPlay_Group"));
		} else {
			Toast.makeText(activity.context, response.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
