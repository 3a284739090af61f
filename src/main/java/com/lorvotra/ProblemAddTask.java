/*
 * Submits the activity's problem off the UI thread and reports the outcome in a dialog.
 * onPreExecute shows the loading view, doInBackground keeps the ApiPacket, and onPostExecute hides
 * the loading view before checking the result.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ProblemAddActivity;

public class ProblemAddTask extends AsyncTask<Object,Integer,Void>{
	
	final ProblemAddActivity activity;
	ApiPacket request;
	
	public ProblemAddTask(ProblemAddActivity activity) {
		this.activity = activity;
	}
	
	protected Void submitProblem(Object... params) {
		request = ApiClient.getInstance(activity.context).addProblem(activity.problem);
		return null;
	}
	
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
		activity.cacheManager.showLoadingView();
	}
	
	@Override
	protected Void doInBackground(Object... params) {
		return submitProblem(params);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		activity.cacheManager.hideLoadingView();
		// When dispatchResult returns false no dialog appears. On success, the dialog's listener
		// returns result 1 and closes the screen; otherwise the server message is shown with a
		// confirm button.
		if (activity.cacheManager.dispatchResult(request, true)) {
			if (request.isSuccess()) {
				MessageDialog.create(activity.context).setMessageRes(R.string.txt_problem_add_confirm_msg).setListener(new ProblemAddDialogListener(this)).buildAndShow();
			} else {
				MessageDialog.create(activity.context).setMessageAndConfirm(request.getMessage()).buildAndShow();
			}
		}
	}
	
}
