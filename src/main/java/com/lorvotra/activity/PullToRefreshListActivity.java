package com.lorvotra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvotra.LoadMoreEndListener;
import com.lorvotra.R;
import com.lorvotra.RefreshListener2;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * Pull-to-refresh demo list of plain rows: each pull adds a row at the top (RefreshTask), and
 * reaching the end of the list shows a toast.
 */
public class PullToRefreshListActivity extends Activity {
	/**
	 * Seed rows. onCreate copies them into itemList, so changes to the list leave this array
	 * untouched.
	 */
	private String[] itemArray = { "Row 1", "Row 2", "Row 3", "Row 4", "Row 5", "Row 6", "Row 7", "Row 8",
			"Row 9", "Row 10", "Row 11", "Row 12", "Row 13", "Row 14", "Row 15" };
	private LinkedList<String> itemList;
	private ArrayAdapter<String> adapter;
	private PullToRefreshListView refreshListView;

	public static LinkedList<String> getItemList(PullToRefreshListActivity activity) {
		return activity.itemList;
	}

	public static ArrayAdapter<String> getAdapter(PullToRefreshListActivity activity) {
		return activity.adapter;
	}

	public static PullToRefreshListView getRefreshListView(PullToRefreshListActivity activity) {
		return activity.refreshListView;
	}

	public static String[] getItemArray(PullToRefreshListActivity activity) {
		return activity.itemArray;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pull_to_refresh_list);
		refreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		refreshListView.setOnRefreshListener(new RefreshListener2(this));
		refreshListView.setOnLastItemVisibleListener(new LoadMoreEndListener(this));
		// A LinkedList copy rather than the list from Arrays.asList itself, whose fixed size would
		// make adding rows throw. A LinkedList also makes adding at the head cheap.
		itemList = new LinkedList<String>(Arrays.asList(itemArray));
		// The ArrayAdapter keeps this list, so rows added to itemList show once the adapter is
		// notified.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, itemList);
		refreshListView.setAdapter(adapter);
	}
}
