package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.model.UserToDoModel;

public class UserToDoStatusUpdateTask extends
		AsyncTask<String, Void, Void> {

	final UserToDoActivity activity;
	ApiPacket result;

	public UserToDoStatusUpdateTask(UserToDoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}

	protected Void updateStatus(String... params) {

		result = ApiClient.getInstance(activity.context).dealUserToDo(
				activity.todoModel.getID());

		return null;
	}

	protected void onStatusUpdated(Void v) {

		super.onPostExecute(v);
		activity.cacheManager.hideLoadingView();

		if (activity.cacheManager.dispatchResult(result, true)) {

			if (result.isSuccess()) {

				
				activity.todoModel = UserToDoModel.parse(activity.todoModel,
						Logger.parseBody(result.getResponseBody()), 2);

				activity.todoModel.setIsDone("1");
				
				// Uses the position saved on the model when the row was selected, so items must
				// not be reordered in between.
				activity.items.set(activity.todoModel.position,
						activity.todoModel);
					
				activity.adapter.notifyDataSetChanged();
				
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
		return updateStatus(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onStatusUpdated(result);
	}
}
