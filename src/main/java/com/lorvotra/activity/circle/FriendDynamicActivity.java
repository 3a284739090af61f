package com.lorvotra.activity.circle;

import android.os.Bundle;
import android.os.Handler;

import com.lorvotra.FeedTitleAdapter;
import com.lorvotra.FriendDynamicBackListener;
import com.lorvotra.FriendDynamicHandler;
import com.lorvotra.FriendDynamicQueryTask;

/**
 * A user's dynamic: their pictures by day in FeedTitleAdapter rows; a tap opens the item.
 */
public class FriendDynamicActivity extends FriendFeedActivity {

	FeedTitleAdapter groupAdapter;

	public static FeedTitleAdapter getGroupAdapter(FriendDynamicActivity activity) {
		return activity.groupAdapter;
	}

	public static void setListAdapter(FriendDynamicActivity activity, FeedTitleAdapter adapter) {
		activity.groupAdapter = adapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// backButton() can be used here because the base onCreate has already set the content
		// view.
		backButton().setOnClickListener(new FriendDynamicBackListener(this));
	}

	@Override
	Handler createHandler() {
		return new FriendDynamicHandler(this);
	}

	@Override
	void query(int pageNo, int what) {
		// The task is a raw AsyncTask that casts its parameters to Integer[].
		new FriendDynamicQueryTask(this, handler, userId, pageNo, what).execute(new Integer[0]);
	}

	@Override
	void notifyAdapter() {
		// Null until setListAdapter runs, so results that arrive earlier only change the data
		// list.
		if (groupAdapter != null) {
			groupAdapter.notifyDataSetChanged();
		}
	}
}
