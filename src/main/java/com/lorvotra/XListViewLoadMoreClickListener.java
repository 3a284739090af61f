package com.lorvotra;

import android.view.View;

import com.lorvotra.view.XListView;

/**
 * Click handler that calls startLoadMore on the XListView it was built with.
 */
public class XListViewLoadMoreClickListener implements View.OnClickListener {

	final XListView listView;
	
	public XListViewLoadMoreClickListener(XListView listView){
		this.listView = listView;
	}
	
	@Override
	public void onClick(View v) {
		listView.startLoadMore();
	}

}
