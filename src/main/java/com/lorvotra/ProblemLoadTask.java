/*
 * Fetches the next page of problems for ProblemActivity, using the page held by its footer, and
 * appends the results to the list on the UI thread.
 */
package com.lorvotra;

import android.os.AsyncTask;

import com.lorvotra.activity.ProblemActivity;
import com.lorvotra.model.ProblemModel;

import java.util.List;

public class ProblemLoadTask extends AsyncTask<String,Integer,Void>{
	final ProblemActivity activity;
	ApiPacket request;
	int count;
	
	public ProblemLoadTask(ProblemActivity activity) {
		this.activity = activity;
	}
	
	protected Void loadProblems(String... params) {
		request = ApiClient.getInstance(activity.context).queryProblem(activity.footer.page);
		return null;
	}
	
	protected void handleProblemsResult(Void result){
		super.onPostExecute(result);
		// A false result from dispatchResult skips all handling, so the list and footer stay as
		// they were.
		if (activity.cacheManager.dispatchResult(request, true)) {
			if (request.isSuccess()) {
				List<ProblemModel> list = ResponseParser.parseProblemResult(request.getResponseBody()).list;
				// count stays 0 when the page is empty, so the adapter is left alone. For example,
				// 20 loaded plus 10 new gives count 10, a 30-item list and finishLoad(10, 30).
				if (list.size() > 0) {
					count = list.size();
					activity.problemList.addAll(list);
				}
				if (count > 0) {
					activity.problemAdapter.setItems(activity.problemList);
					activity.problemAdapter.notifyDataSetChanged();
				}
				activity.footer.finishLoad(count, activity.problemList.size());
			} else {
				// On failure the server message is shown in a confirm dialog and nothing is
				// appended.
				MessageDialog.create(activity.context ).setMessageAndConfirm(request.getMessage()).buildAndShow();
			}
		}
	}
	
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(String... params) {
		return loadProblems((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		handleProblemsResult(result);
	}
}
