/*
 * Closes CirclePictureFragment's comment panel when the list's scroll state changes, by hiding
 * loadingView and clearing the shared panel flag.
 */
package com.lorvotra;

import android.view.View;
import android.widget.AbsListView;

class ListScrollListener2 implements AbsListView.OnScrollListener
{
	final CirclePictureFragment	owner;
	
	ListScrollListener2(CirclePictureFragment owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Per-frame scroll positions are ignored; only state changes matter.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		owner.loadingView.setVisibility(View.GONE);
		ArticleListAdapter.panelVisible = false;
	}
}
