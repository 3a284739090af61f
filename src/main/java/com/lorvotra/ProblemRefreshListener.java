/*
 * Load-more listener that asks ProblemActivity to refresh its problems whenever the list requests
 * more.
 */
package com.lorvotra;

import com.lorvotra.activity.ProblemActivity;

public class ProblemRefreshListener implements LoadMoreListener {
	
	final ProblemActivity activity;
	
	public ProblemRefreshListener(ProblemActivity activity){
		this.activity=activity;
	}
	@Override
	public void onLoadMore() {
		activity.refreshProblems();
	}

}
