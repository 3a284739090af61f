/*
 * Loads one page of the user's to-do list, chosen by listLoader.page and isDoneValue, and appends
 * it to the activity's items. After dispatchResult passes, onPostExecute parses the reply into
 * UserToDoResultModel, hands it to handleResult, refreshes the adapter and reports the row counts
 * to listLoader; a failed reply is shown in a message dialog.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.model.UserToDoResultModel;

public class UserToDoLoadTask extends AsyncTask<String, Void, Void> {

	final UserToDoActivity activity;
	ApiPacket result;
	UserToDoResultModel resultModel;
	int count;

	public UserToDoLoadTask(UserToDoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Void loadToDoList(String... params) {

		result = ApiClient.getInstance(activity.context).queryUserToDo(
				activity.listLoader.page, 0L, activity.isDoneValue);

		return null;
	}

	protected void onToDoListLoaded(Void v) {
		super.onPostExecute(v);

		if (activity.cacheManager.dispatchResult(result, true)) {

			if (result.isSuccess()) {

				resultModel = new UserToDoResultModel(
						result.getResponseBody());

				count = resultModel.getList().size();

				if (count > 0) {
					activity.items.addAll(resultModel.getList());
				}

				activity.handleResult(resultModel);

				// An empty page skips the adapter refresh, but finishLoad still runs, e.g. with
				// count 0 and total 20 when 20 rows were loaded before.
				if (count > 0) {
					activity.adapter.setItems(activity.items);
					activity.adapter.notifyDataSetChanged();
				}

				activity.listLoader.finishLoad(count, activity.items.size());
			} else {
				MessageDialog dlg = MessageDialog
						.create(activity.context)
						.setMessageAndConfirm(result.getMessage());
				dlg.buildAndShow();
			}
		}

	}

	@Override
	protected Void doInBackground(String... params) {
		return loadToDoList(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onToDoListLoaded(result);
	}
}
