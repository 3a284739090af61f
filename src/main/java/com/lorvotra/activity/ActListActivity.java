/*
 * Shows a pull-to-refresh list whose rows come from a list of maps read by a SimpleAdapter. The
 * refresh listener is given the activity itself and reaches the list through getDataList. Each map
 * supplies the name and info keys shown in the two text lines of a row.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.SimpleAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvotra.ActListRefreshListener;
import com.lorvotra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pull-to-refresh demo list of activity rows (name and info): each pull appends a row
 * (LoadDataTask).
 */
public class ActListActivity extends Activity {
	public BaseAdapter adapter;
	public PullToRefreshListView refreshListView;
	private List<HashMap> dataList = new ArrayList<HashMap>();

	/**
	 * Static accessor for code outside the class that holds the activity. The adapter reads this
	 * same list object, so callers must change it in place and then notify the adapter.
	 */
	public static List<HashMap> getDataList(ActListActivity activity) {
		return activity.dataList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pull_to_refresh_list);
		refreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		refreshListView.setOnRefreshListener(new ActListRefreshListener(this));
		// The raw List cast lets the untyped HashMap list pass as SimpleAdapter's List<? extends
		// Map<String, ?>> parameter.
		adapter = new SimpleAdapter(this, (List) dataList, android.R.layout.simple_list_item_2,
				new String[] { "name", "info" }, new int[] { android.R.id.text1, android.R.id.text2 });
		refreshListView.setAdapter(adapter);
	}
}
