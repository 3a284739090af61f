package com.lorvotra;

import android.view.View;
import android.widget.AbsListView;

/**
 * Scroll listener that adds an onViewScrolled callback, which receives the scrolled view.
 */
public interface XListViewScrollListener extends AbsListView.OnScrollListener{
	
	public void onViewScrolled(View view);
}
