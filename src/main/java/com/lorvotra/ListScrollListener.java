/*
 * On any scroll state change, hides the fragment's loading view and clears the shared static
 * ArticleListAdapter.panelVisible flag; onScroll does nothing.
 */
package com.lorvotra;

import android.view.View;
import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener
{
	final MyFocusPictureFragment fragment;

	ListScrollListener(MyFocusPictureFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1)
	{
		fragment.loadingView.setVisibility(View.GONE);
		ArticleListAdapter.panelVisible = false;
	}
}
