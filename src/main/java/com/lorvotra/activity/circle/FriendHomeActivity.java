package com.lorvotra.activity.circle;

import android.os.Bundle;
import android.os.Handler;

import com.lorvotra.FeedListAdapter;
import com.lorvotra.FriendHomeBackListener;
import com.lorvotra.FriendHomeHandler;
import com.lorvotra.QueryPictureListTask;

/**
 * A user's home: their pictures by day in FeedListAdapter rows, with likes and comments.
 */
public class FriendHomeActivity extends FriendFeedActivity {

	FeedListAdapter groupAdapter;

	public static FeedListAdapter getGroupAdapter(FriendHomeActivity activity) {
		return activity.groupAdapter;
	}

	public static void setListAdapter(FriendHomeActivity activity, FeedListAdapter adapter) {
		activity.groupAdapter = adapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the base onCreate, which set the layout holding the back button.
		backButton().setOnClickListener(new FriendHomeBackListener(this));
	}

	@Override
	Handler createHandler() {
		return new FriendHomeHandler(this);
	}

	@Override
	void query(int pageNo, int what) {
		new QueryPictureListTask(this, handler, userId, pageNo, what).execute();
	}

	@Override
	void notifyAdapter() {
		// Null until setListAdapter runs, so earlier results only reach the data list.
		if (groupAdapter != null) {
			groupAdapter.notifyDataSetChanged();
		}
	}
}
