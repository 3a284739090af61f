/*
 * onPreExecute shows a loading dialog on the UI thread, doInBackground sends the request, and
 * onPostExecute dismisses the dialog and then calls onItemsLoaded with either the parsed model or
 * null.
 */
package com.lorvotra;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvotra.activity.game.MyItemsActivity;
import com.lorvotra.model.RespQueryUserPropsModel;

/**
 * Loads the user's items (QueryUserProps) and hands them to MyItemsActivity; on a failure the
 * activity gets null, which only ends its refresh.
 */
public class MyItemsLoadTask extends AsyncTask<Integer, Void, Void> {
	final MyItemsActivity activity;
	ApiPacket result;

	public MyItemsLoadTask(MyItemsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Integer... params) {
		result = ApiClient.getInstance(activity.context).sendCommand("QueryUserProps");
		return null;
	}

	@Override
	protected void onPostExecute(Void v) {
		super.onPostExecute(v);
		// Dismissed before any result check, so the dialog never outlives the request, even on
		// failure.
		activity.dismissProgress();
		RespQueryUserPropsModel model = null;
		int code = AppStateManager.dispatchResult(result, true);
		if (1 == code && result.isSuccess()) {
			model = RespQueryUserPropsModel.paresResp(result.getResponseBody());
		} else {
			Toast.makeText(activity.context, result.getMessage(), Toast.LENGTH_LONG).show();
		}
		// Sits outside the if, so the activity hears back on every path.
		activity.onItemsLoaded(model);
	}

	@Override
	protected void onPreExecute() {
		activity.showProgress(activity.context.getString(R.string.loading));
		super.onPreExecute();
	}
}
