/*
 * The first callback passes the list itself, so one implementation can serve several lists; the
 * second passes only the header and its top.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.dynamic.views.ExtendedListView;

/**
 * Floating-header callbacks of ExtendedListView: the item under the scrollbar thumb changed, and
 * the header moved to a new top.
 */
public interface OnListItemActionListener {
	void onListItemAction(ExtendedListView listView, int childPosition, View headerView);

	void onItemAction(View header, int top);
}
