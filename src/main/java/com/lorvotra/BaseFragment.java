/*
 * Fragment base that sets context and the shared LoadingManager in onCreate. It maps the
 * XListViewListener callbacks onto refresh and loadMore, which subclasses override. By default
 * onRefresh reaches loadData through refresh. Both fields stay null until onCreate runs.
 */
package com.lorvotra;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments: the hosting activity as context, its loading manager, and the
 * refresh/load-more hooks that an XListView showing the fragment's list calls.
 */
public class BaseFragment extends Fragment implements XListViewListener {

	public Context context;
	public LoadingManager loadingHelper;
	/** The same manager as loadingHelper, under the name CommentTask uses. */
	public LoadingManager loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		loadingHelper = LoadingManager.getInstance(context);
		loadingDialog = loadingHelper;
	}

	/** Reloads the first page; by default the same as loadData. */
	public void refresh() {
		loadData();
	}

	public void loadMore() {
	}

	public void loadData() {
	}

	@Override
	public void onRefresh() {
		refresh();
	}

	@Override
	public void onLoadMore() {
		loadMore();
	}
}
