/*
 * Starts the hide animation only when the header exists, is visible and a hide animation is set,
 * so a run after the header has gone does nothing and a null animation is never started.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dynamic.views.ExtendedListView;

/**
 * Runs when the scrollbar has faded: starts hiding the list's floating header.
 */
public class ListViewRefreshRunnable implements Runnable {
	final ExtendedListView listView;

	public ListViewRefreshRunnable(ExtendedListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		View header = ExtendedListView.getHeaderView(listView);
		if (header != null && header.getVisibility() == View.VISIBLE
				&& ExtendedListView.getHideAnimation(listView) != null) {
			header.startAnimation(ExtendedListView.getHideAnimation(listView));
		}
	}
}
